/*
 * Runnable core of a remote call. run serialises the Parameter to JSON, posts it as the single
 * form field parameters to the service URL, and reports the reply to onResult with flag 1 or -1. A
 * non-200 status, a thrown exception, or a reply that ExceptionUtil recognises as an exception all
 * end in onFailure. The parameter must be set before run.
 */
package com.galravan.android.core.model.remote;

import com.galravan.android.core.model.application.ExceptionHandler;
import com.galravan.common.client.core.ExceptionUtil;
import com.galravan.common.client.shared.remote.Parameter;
import com.galravan.common.shared.json.Json;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.protocol.HTTP;
import org.apache.http.util.EntityUtils;

public abstract class AbstractRemoteCall<E> implements RemoteCall<E> {

	protected Parameter parameter;

	protected String call(String url, String data) throws Exception {
		HttpPost request = new HttpPost(url);

		List<NameValuePair> nvps = new ArrayList<NameValuePair>();
		nvps.add(new BasicNameValuePair("parameters", data));

		request.setEntity(new UrlEncodedFormEntity(nvps, HTTP.UTF_8));
		HttpResponse rp = getHttpClient().execute(request);

		// The body is consumed before throwing, so the pooled connection of the shared client is
		// released.
		if (rp.getStatusLine().getStatusCode() != HttpStatus.SC_OK) {
			if (rp.getEntity() != null) {
				rp.getEntity().consumeContent();
			}
			throw new Exception(" Failure: " + url + "\n" + data);
		}

		HttpEntity entity = rp.getEntity();

		return EntityUtils.toString(entity);
	}

	protected HttpClient getHttpClient() {
		return HttpClientUtil.getHttpClient();
	}

	protected String getUrl(String service) {
		// For example, service orders becomes the base URL followed by /orders.rmi.
		return Servers.getBaseURL() + "/" + service + Servers.getSuffix();
	}

	protected void onFailure(String info) {
		onResult(-1, info);
	}

	protected abstract void onResult(int flag, String data);

	protected void onSuccess(String data) {
		onResult(1, data);
	}

	public void run() {
		try{
			// Does nothing when an ExceptionHandler is already the default handler.
			ExceptionHandler.initialize();
			String url = getUrl(parameter.getService());
			Json json = Json.newInstance();
			String data = json.toJson(parameter);
			String result = call(url, data);

			if(ExceptionUtil.isException(result)) {
				onFailure(result);
			} else {
				onSuccess(result);
			}
		}catch (Exception e) {
			onFailure(ExceptionUtil.toMessage(e));
		}
	}

	public void setParameter(Parameter parameter) {
		this.parameter = parameter;
	}



}
