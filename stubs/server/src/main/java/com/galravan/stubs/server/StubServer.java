// A stand-in for the app's server, for runs and tests: a JDK HTTP server on loopback that answers
// POST /<Service>.rmi (form field "parameters" = the JSON of the app's Parameter) from the Store.
package com.galravan.stubs.server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

/**
 * Start it with {@code StubServer.start(0)} (returns the bound port; base URL
 * http://127.0.0.1:PORT) and end it with {@code stop()}. Run as a program it takes the port as
 * first argument (0 = a free one) and prints "PORT n". The seed is data.json on the class path, or
 * the file named by the system property stub.data.
 */
public class StubServer {

	/** The text ExceptionUtil puts around the exception class name. */
	static final String FLAG = "\f{exception}=\f";
	static final String COOKIE = "JSESSIONID";

	static HttpServer server;
	static Store store;
	static final Map<String, Session> sessions = new ConcurrentHashMap<>();
	static final Gson gson = new Gson();

	/** A client's session: which user is logged in, if any. */
	static class Session {
		final String id;
		volatile Long userId;

		Session(String id) {
			this.id = id;
		}
	}

	/** An error answered in ExceptionUtil's format, rebuilt by the app as the named class. */
	static class Fault extends RuntimeException {
		final String type;

		Fault(String type, String message) {
			super(message);
			this.type = type;
		}
	}

	public static void main(String[] args) throws Exception {
		int port = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
		System.out.println("PORT " + port);
		System.out.flush();
		Thread.currentThread().join();
	}

	public static synchronized int start(int port) throws IOException {
		if (server != null) {
			return server.getAddress().getPort();
		}
		reset();
		HttpServer s = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		s.createContext("/", StubServer::handle);
		s.setExecutor(Executors.newFixedThreadPool(4, r -> {
			Thread t = new Thread(r, "stub-server");
			t.setDaemon(true);
			return t;
		}));
		s.start();
		server = s;
		return s.getAddress().getPort();
	}

	public static synchronized void stop() {
		if (server != null) {
			server.stop(0);
			server = null;
		}
	}

	public static synchronized int getPort() {
		return server == null ? -1 : server.getAddress().getPort();
	}

	/** Reloads the seed and forgets every session. */
	public static synchronized void reset() throws IOException {
		String file = System.getProperty("stub.data");
		try (InputStream in = file != null ? new FileInputStream(file) : StubServer.class.getResourceAsStream("/data.json")) {
			store = Store.load(in);
		}
		sessions.clear();
	}

	public static Store getStore() {
		return store;
	}

	static void handle(HttpExchange ex) throws IOException {
		String reply;
		Session session = session(ex);
		try {
			String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
			String query = ex.getRequestURI().getRawQuery();
			String parameters = field(body, "parameters");
			if (parameters == null && query != null) {
				parameters = field(query, "parameters");
			}
			if (parameters == null) {
				throw new Fault("java.lang.IllegalArgumentException", "form field 'parameters' is missing");
			}
			JsonObject p = JsonParser.parseString(parameters).getAsJsonObject();
			String service = p.has("service") ? p.get("service").getAsString() : null;
			if (service == null) {
				String path = ex.getRequestURI().getPath();
				service = path.substring(path.lastIndexOf('/') + 1).replace(".rmi", "");
			}
			int method = p.get("method").getAsInt();
			JsonObject args = p.has("value") && !p.get("value").isJsonNull()
					? JsonParser.parseString(p.get("value").getAsString()).getAsJsonObject()
					: new JsonObject();
			JsonElement result;
			synchronized (StubServer.class) {
				result = new Services(store, session, sessions).call(service, method, args);
			}
			reply = result == null ? "null" : gson.toJson(result);
		} catch (Fault f) {
			reply = FLAG + f.type + FLAG + f.getMessage();
		} catch (RuntimeException e) {
			reply = FLAG + e.getClass().getName() + FLAG + e.getMessage();
		}
		byte[] bytes = reply.getBytes(StandardCharsets.UTF_8);
		ex.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
		ex.sendResponseHeaders(200, bytes.length);
		try (OutputStream out = ex.getResponseBody()) {
			out.write(bytes);
		}
	}

	/** The session named by the JSESSIONID cookie; a new one (and its cookie) when there is none. */
	static Session session(HttpExchange ex) {
		String cookies = ex.getRequestHeaders().getFirst("Cookie");
		if (cookies != null) {
			for (String c : cookies.split(";")) {
				String[] kv = c.trim().split("=", 2);
				if (kv.length == 2 && kv[0].equals(COOKIE) && sessions.containsKey(kv[1])) {
					return sessions.get(kv[1]);
				}
			}
		}
		Session s = new Session(UUID.randomUUID().toString().replace("-", ""));
		sessions.put(s.id, s);
		ex.getResponseHeaders().add("Set-Cookie", COOKIE + "=" + s.id + "; Path=/");
		return s;
	}

	static String field(String form, String name) {
		for (String pair : form.split("&")) {
			int eq = pair.indexOf('=');
			if (eq > 0 && URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8).equals(name)) {
				return URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
			}
		}
		return null;
	}
}
