package com.wz.senddata.cj;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.gz.dragonWarrior.R;

@SuppressLint("HandlerLeak")
public class MainActivity extends Activity {

	private Button isOpne;
	private Button choujiang;
	private Button sendInfo;
	private Button code;
	private TextView tv;
	private Handler hand = new Handler() {
		public void handleMessage(Message msg) {
			String str = (String) msg.obj;
			tv.setText(str);

		};
	};

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		tv = (TextView) findViewById(R.id.tv);
		isOpne = (Button) findViewById(R.id.isOpne);
		isOpne.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
			}
		});

		choujiang = (Button) findViewById(R.id.choujiang);
		choujiang.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Manager.sendLotteryRequest(MainActivity.this, "000000", new ResultInterface() {

					@Override
					public void result(String result) {
						Message msg = new Message();
						msg.obj = result;
						hand.sendMessage(msg);
					}
				});
			}
		});

		sendInfo = (Button) findViewById(R.id.sendInfo);
		sendInfo.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Manager.sendContactInfoRequest(MainActivity.this, "000000", "13800000000",
						new ResultInterface() {

							@Override
							public void result(String result) {
								Message msg = new Message();
								msg.obj = result;
								hand.sendMessage(msg);
							}
						});
			}
		});

		code = (Button) findViewById(R.id.code);
		code.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Manager.sendRedeemcodeRequest(MainActivity.this, "4353453",
						new ResultInterface() {

							@Override
							public void result(String result) {
								Message msg = new Message();
								msg.obj = result;
								hand.sendMessage(msg);
							}
						});
			}
		});

	}
}
