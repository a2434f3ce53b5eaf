package org.cocos2dx.cpp;

import android.app.Activity;
import android.os.Bundle;

import com.alsatra.gusdk.AlsaTra;
import com.alsatra.sdk.SDKCallback;
import com.alsatra.sdk.SDKManager;

/**
 * The launcher. The engine's activity and GL view are not rebuilt here, so it is a plain Activity.
 */
public class AppActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		IAPJni.setContext(this);
		SDKManager.getInstance().setContext(this);
		AlsaTra.getInstance().init(this, new SDKCallback());
	}
}
