/*
 * Builds each request URL from the configured base by appending one path segment and encoded query
 * parameters, then performs a GET on a new thread for every call. The whole body is buffered and
 * decoded as UTF-8. Whatever text results, body or exception, reaches the callback on that worker
 * thread, so a caller that touches views must post back to the main thread.
 */
package com.wz.senddata.cj;

import android.content.Context;
import android.net.Uri;

import com.gz.dragonWarrior.R;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Sends requests to the send-data server named by R.string.senddata_url, each on a background
 * thread, and hands the server's answer to the ResultInterface.
 */
public class Manager {

	public static void sendLotteryRequest(Context context, String id, ResultInterface callback) {
		send(url(context, "lottery").appendQueryParameter("id", id), callback);
	}

	public static void sendContactInfoRequest(Context context, String id, String phone,
			ResultInterface callback) {
		send(url(context, "contact").appendQueryParameter("id", id)
				.appendQueryParameter("phone", phone), callback);
	}

	public static void sendRedeemcodeRequest(Context context, String code, ResultInterface callback) {
		send(url(context, "redeem").appendQueryParameter("code", code), callback);
	}

	private static Uri.Builder url(Context context, String path) {
		return Uri.parse(context.getString(R.string.senddata_url)).buildUpon().appendPath(path);
	}

	private static void send(final Uri.Builder uri, final ResultInterface callback) {
		new Thread(new Runnable() {

			@Override
			public void run() {
				String answer;
				try {
					HttpURLConnection conn = (HttpURLConnection) new URL(uri.build().toString())
							.openConnection();
					// getInputStream throws for status 400 and above, so the error stream is read
					// instead; a refused request's body therefore still reaches the callback.
					InputStream in = conn.getResponseCode() < 400 ? conn.getInputStream()
							: conn.getErrorStream();
					ByteArrayOutputStream out = new ByteArrayOutputStream();
					byte[] buf = new byte[1024];
					for (int n; (n = in.read(buf)) > 0;) {
						out.write(buf, 0, n);
					}
					in.close();
					conn.disconnect();
					answer = out.toString("UTF-8");
				} catch (Exception e) {
					// Covers a bad URL, a failed connection or a null error stream, so the
					// callback still gets exactly one call.
					answer = e.toString();
				}
				callback.result(answer);
			}
		}).start();
	}
}
