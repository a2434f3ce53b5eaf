package senddata;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Random;
import java.util.Set;

/**
 * Stand-in for the send-data server (a game's server, which is not rebuilt), on the JDK's HTTP
 * server: /lottery draws a prize at random, /contact records the phone number for an id, /redeem
 * accepts each code of a short list once and refuses others with 403.
 * By hand: java stubs/senddata/SendDataServer.java [port], on localhost, port 18080 by default.
 */
public class SendDataServer {

	private static final String[] PRIZES = { "10 金币", "50 金币", "5 钻石", "谢谢参与" };

	private final Set<String> codes = new HashSet<>(Arrays.asList("4353453", "6688001", "6688002"));
	private final Map<String, String> contacts = new HashMap<>();
	private final Random random = new Random();
	private final HttpServer server;

	public SendDataServer(String host, int port) throws IOException {
		server = HttpServer.create(new InetSocketAddress(host, port), 0);
		server.createContext("/lottery", ex -> answer(ex, 200,
				"prize for " + query(ex).get("id") + ": " + PRIZES[random.nextInt(PRIZES.length)]));
		server.createContext("/contact", ex -> {
			Map<String, String> q = query(ex);
			synchronized (contacts) {
				contacts.put(q.get("id"), q.get("phone"));
			}
			answer(ex, 200, "recorded " + q.get("id") + ": " + q.get("phone"));
		});
		server.createContext("/redeem", ex -> {
			String code = query(ex).get("code");
			boolean ok;
			synchronized (codes) {
				ok = codes.remove(code);
			}
			answer(ex, ok ? 200 : 403, (ok ? "redeemed: " : "refused: ") + code);
		});
		server.start();
	}

	public void stop() {
		server.stop(0);
	}

	private static Map<String, String> query(HttpExchange ex) {
		Map<String, String> q = new HashMap<>();
		String raw = ex.getRequestURI().getRawQuery();
		for (String pair : raw == null ? new String[0] : raw.split("&")) {
			String[] kv = pair.split("=", 2);
			q.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
					kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
		}
		return q;
	}

	private static void answer(HttpExchange ex, int status, String text) throws IOException {
		byte[] body = text.getBytes(StandardCharsets.UTF_8);
		ex.getResponseHeaders().set("Content-Type", "text/plain; charset=utf-8");
		ex.sendResponseHeaders(status, body.length);
		try (OutputStream out = ex.getResponseBody()) {
			out.write(body);
		}
	}

	public static void main(String[] args) throws IOException {
		int port = args.length > 0 ? Integer.parseInt(args[0]) : 18080;
		new SendDataServer("localhost", port);
		System.out.println("send-data server on localhost:" + port);
	}
}
