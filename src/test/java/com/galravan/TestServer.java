package com.galravan;

import com.galravan.stubs.server.StubServer;

/** Starts the server stand-in once on a free loopback port, reseeds it, and points the app at it. */
public class TestServer {

	public static void start() throws Exception {
		int port = StubServer.start(0);
		StubServer.reset();
		System.setProperty("server.url", "http://127.0.0.1:" + port);
	}

}
