/*
 * Sends a form-encoded POST to the given URL and returns the response body as a string, or one of
 * the fixed message strings when the request fails. Each call creates its own DefaultHttpClient,
 * encodes the parameters as UTF-8 and closes the client's connections before returning.
 */
package com.galravan.android.subsystem.user.unit.view.util;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;

public class NetWorkUtil {

	public static String httpPost(String BaseString,
			List<NameValuePair> authCodeParams) {

		HttpPost httpRequest = new HttpPost(BaseString);
		// This initial value is what the method returns when the form entity cannot be encoded,
		// because that catch leaves result unchanged.
		String result = "URL有误";
		DefaultHttpClient httpClient = new DefaultHttpClient();
		try {
			httpRequest.setEntity(new UrlEncodedFormEntity(authCodeParams, "UTF-8"));
			HttpResponse httpResponse = httpClient
					.execute(httpRequest);
			result = EntityUtils.toString(httpResponse.getEntity()).toString();
		} catch (UnsupportedEncodingException e) {
		} catch (ClientProtocolException e) {
			result = "连接失败";
		} catch (IOException e) {
			result = "服务器有误";
		} finally {
			// Runs on success and on every caught failure, so no connection stays open after the
			// call.
			httpClient.getConnectionManager().shutdown();
		}
		return result;
	}

}
