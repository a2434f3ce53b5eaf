/*
 * Robolectric tests that build MainActivity, bind a SendDataServer to the host and port of
 * R.string.senddata_url, click a button and read the answer that appears in the TextView R.id.tv.
 * A new server per test, stopped after it, gives each test a fresh set of redeemable codes.
 */
package com.wz.senddata.cj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import com.gz.dragonWarrior.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.net.URI;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import senddata.SendDataServer;

/** MainActivity's buttons against the send-data stand-in on the address of the setting. */
@RunWith(RobolectricTestRunner.class)
public class SendDataTest {

	private MainActivity activity;
	private SendDataServer server;

	@Before
	public void start() throws Exception {
		activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		URI url = URI.create(activity.getString(R.string.senddata_url));
		// The URL must carry an explicit port, since URI.getPort() gives -1 when it has none.
		server = new SendDataServer(url.getHost(), url.getPort());
	}

	@After
	public void stop() {
		server.stop();
	}

	private String click(int button) throws InterruptedException {
		TextView tv = activity.findViewById(R.id.tv);
		tv.setText("");
		activity.findViewById(button).performClick();
		// Up to 250 rounds of 20 ms, about 5 s: the request finishes on Manager's worker thread,
		// and idling the main looper runs whatever that thread posted, until text appears.
		for (int i = 0; i < 250 && tv.getText().length() == 0; i++) {
			Thread.sleep(20);
			shadowOf(Looper.getMainLooper()).idle();
		}
		return tv.getText().toString();
	}

	@Test
	public void lotteryShowsDrawnPrize() throws Exception {
		assertTrue(click(R.id.choujiang).matches("prize for 000000: .+"));
	}

	@Test
	public void contactInfoShowsRecordedPhone() throws Exception {
		assertEquals("recorded 000000: 13800000000", click(R.id.sendInfo));
	}

	@Test
	public void redeemShowsAcceptedCode() throws Exception {
		assertEquals("redeemed: 4353453", click(R.id.code));
	}

	@Test
	public void unknownCodeIsRefused() throws Exception {
		BlockingQueue<String> answer = new LinkedBlockingQueue<>();
		// answer::add acts as the ResultInterface, and poll returns null if no answer comes within
		// 5 s.
		Manager.sendRedeemcodeRequest(activity, "1234567", answer::add);
		assertEquals("refused: 1234567", answer.poll(5, TimeUnit.SECONDS));
	}
}
