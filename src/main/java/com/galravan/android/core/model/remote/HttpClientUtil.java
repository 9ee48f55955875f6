package com.galravan.android.core.model.remote;

import org.apache.http.HttpException;
import org.apache.http.HttpRequest;
import org.apache.http.HttpRequestInterceptor;
import org.apache.http.client.HttpClient;
import org.apache.http.config.Registry;
import org.apache.http.config.RegistryBuilder;
import org.apache.http.conn.socket.ConnectionSocketFactory;
import org.apache.http.conn.socket.PlainConnectionSocketFactory;
import org.apache.http.impl.client.BasicCookieStore;
import org.apache.http.impl.client.HttpClientBuilder;
import org.apache.http.impl.conn.PoolingHttpClientConnectionManager;
import org.apache.http.protocol.HttpContext;

import java.io.IOException;

/**
 * The one HTTP client of the app. It keeps the server's cookies, and so the session, across
 * requests, and records when the last request was sent.
 */
public class HttpClientUtil {

	private static HttpClient httpClient;

	/** Time in ms of the last request sent, 0 before the first. */
	private static volatile long lastRequest = 0;

	public static synchronized HttpClient getHttpClient() {
		if (httpClient == null) {
			// Plain http only: the registry names no TLS socket factory.
			Registry<ConnectionSocketFactory> registry = RegistryBuilder.<ConnectionSocketFactory> create()
					.register("http", PlainConnectionSocketFactory.getSocketFactory()).build();
			PoolingHttpClientConnectionManager connectionManager = new PoolingHttpClientConnectionManager(registry);
			connectionManager.setMaxTotal(10);
			connectionManager.setDefaultMaxPerRoute(10);
			httpClient = HttpClientBuilder.create().setConnectionManager(connectionManager)
					.setDefaultCookieStore(new BasicCookieStore())
					.addInterceptorFirst(new HttpRequestInterceptor() {

						@Override
						public void process(HttpRequest request, HttpContext context) throws HttpException, IOException {
							lastRequest = System.currentTimeMillis();
						}
					}).build();
		}
		return httpClient;
	}

	public static long getLastRequest() {
		return lastRequest;
	}
}
