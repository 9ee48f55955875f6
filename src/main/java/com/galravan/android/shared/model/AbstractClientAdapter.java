/*
 * Generic client for an entity service: each create, load, update, remove, find and count method
 * packs its arguments into a JSON object, wraps it in a Parameter with the subclass's service type
 * and a per-method operation code, and sends it with an AsyncCall whose parse step turns the reply
 * into the callback's result type. Subclasses supply the service type and the parsing of one
 * entity or a list, and serialization goes through the overridable toJson methods. Errors while
 * building a request reach the caller only through the callback's onFailure.
 */
package com.galravan.android.shared.model;

import com.galravan.android.core.model.remote.AsyncCall;
import com.galravan.common.client.core.Conditions;
import com.galravan.common.client.core.Filter;
import com.galravan.common.client.core.ModelAsync;
import com.galravan.common.client.shared.remote.Parameter;
import com.galravan.common.shared.json.Json;
import com.google.gwt.user.client.rpc.AsyncCallback;

import java.util.List;

import org.json.JSONObject;

public abstract class AbstractClientAdapter<E> implements ModelAsync<E> {

	@Override
	public void create(E entity, int who, AsyncCallback<E> async) {

		try {

			Parameter parameter = new Parameter(getServiceType(), 101);

			JSONObject jo = new JSONObject();

			// The entity is first serialized to a string and then stored as a string value, so it
			// travels as quoted JSON text inside the outer object, e.g.
			// {"entity":"{\"id\":5}","who":3}, and has to be parsed twice on receipt.
			jo.put("entity", toJson(entity));

			jo.put("who", who);

			parameter.setValue(jo.toString());

			// parse defines how the reply text becomes the entity handed to the callback, here
			// through the subclass's parseEntity.
			new AsyncCall<E>(parameter, async) {

				@Override
				protected E parse(String string) throws Exception {

					return parseEntity(string);

				}

			}.start();

		}

		catch (Exception e) {
			// Catches failures while building the request, such as from serialization or
			// JSONObject.put, and reports them through the callback instead of throwing.
			async.onFailure(e);
		}

	}

	@Override
	public void create(List<E> entities, int who, AsyncCallback<List<E>> async) {

		try {

			Parameter parameter = new Parameter(getServiceType(), 102);

			JSONObject jo = new JSONObject();

			jo.put("entities", toJson(entities));

			jo.put("who", who);

			parameter.setValue(jo.toString());

			new AsyncCall<List<E>>(parameter, async) {

				@Override
				protected List<E> parse(String string) throws Exception {

					return parseEntities(string);

				}

			}.start();

		}

		catch (Exception e) {
			async.onFailure(e);
		}

	}

	@Override
	public void find(String attribute, int firstResult, int maxResults,
			int who, AsyncCallback<List<E>> async) {

		try {

			Parameter parameter = new Parameter(getServiceType(), 111);

			JSONObject jo = new JSONObject();

			// The attribute string goes in unchanged under "conditions", the same key
			// findByConditions fills with a serialized Conditions object, so the two requests
			// differ in operation code and in the format of that value.
			jo.put("conditions", attribute);

			jo.put("firstResult", firstResult);

			// The key is spelled "maxResult", without the trailing s of the parameter name; the
			// other paged queries use the same spelling.
			jo.put("maxResult", maxResults);

			jo.put("who", who);

			parameter.setValue(jo.toString());

			new AsyncCall<List<E>>(parameter, async) {

				@Override
				protected List<E> parse(String string) throws Exception {

					return parseEntities(string);

				}

			}.start();

		}

		catch (Exception e) {
			async.onFailure(e);
		}

	}

	/**
	 * Like find, but the criteria are a Conditions object serialized with Json; it is protected,
	 * so each subclass decides whether to expose it.
	 */
	protected void findByConditions(Conditions conditions, int firstResult,
			int maxResults, int who, AsyncCallback<List<E>> async) {

		try {

			Parameter parameter = new Parameter(getServiceType(), 121);

			JSONObject jo = new JSONObject();

			jo.put("conditions", Json.newInstance().toJson(conditions));

			jo.put("firstResult", firstResult);

			jo.put("maxResult", maxResults);

			jo.put("who", who);

			parameter.setValue(jo.toString());

			new AsyncCall<List<E>>(parameter, async) {

				@Override
				protected List<E> parse(String string) throws Exception {

					return parseEntities(string);

				}

			}.start();

		}

		catch (Exception e) {
			async.onFailure(e);
		}

	}

	/**
	 * Filter form of the paged query: the filter is serialized under "filter" rather than
	 * "conditions".
	 */
	protected void findByFilter(Filter filter, int firstResult, int maxResults,
			int who, AsyncCallback<List<E>> async) {

		try {

			Parameter parameter = new Parameter(getServiceType(), 131);

			JSONObject jo = new JSONObject();

			jo.put("filter", Json.newInstance().toJson(filter));

			jo.put("firstResult", firstResult);

			jo.put("maxResult", maxResults);

			jo.put("who", who);

			parameter.setValue(jo.toString());

			new AsyncCall<List<E>>(parameter, async) {

				@Override
				protected List<E> parse(String string) throws Exception {

					return parseEntities(string);

				}

			}.start();

		}

		catch (Exception e) {
			async.onFailure(e);
		}

	}

	/**
	 * Count counterpart of find: the same criteria key without paging, and the reply is read as a
	 * single Integer.
	 */
	@Override
	public void findCount(String attribute, int who,
			AsyncCallback<Integer> async) {

		try {

			Parameter parameter = new Parameter(getServiceType(), 112);

			JSONObject jo = new JSONObject();

			jo.put("conditions", attribute);

			jo.put("who", who);

			parameter.setValue(jo.toString());

			new AsyncCall<Integer>(parameter, async) {

				@Override
				protected Integer parse(String string) throws Exception {

					// The reply is parsed as a bare JSON number, so the text "42" becomes 42.
					return Json.newInstance().fromJson(string, Integer.class);

				}

			}.start();

		}

		catch (Exception e) {
			async.onFailure(e);
		}

	}

	protected void findCountByConditions(Conditions conditions, int who,
			AsyncCallback<Integer> async) {

		try {

			Parameter parameter = new Parameter(getServiceType(), 122);

			JSONObject jo = new JSONObject();

			jo.put("conditions", Json.newInstance().toJson(conditions));

			jo.put("who", who);

			parameter.setValue(jo.toString());

			new AsyncCall<Integer>(parameter, async) {

				@Override
				protected Integer parse(String string) throws Exception {

					return Json.newInstance().fromJson(string, Integer.class);

				}

			}.start();

		}

		catch (Exception e) {
			async.onFailure(e);
		}

	}

	protected void findCountByFilter(Filter filter, int who,
			AsyncCallback<Integer> async) {

		try {

			Parameter parameter = new Parameter(getServiceType(), 132);

			JSONObject jo = new JSONObject();

			jo.put("filter", Json.newInstance().toJson(filter));

			jo.put("who", who);

			parameter.setValue(jo.toString());

			new AsyncCall<Integer>(parameter, async) {

				@Override
				protected Integer parse(String string) throws Exception {

					return Json.newInstance().fromJson(string, Integer.class);

				}

			}.start();

		}

		catch (Exception e) {
			async.onFailure(e);
		}

	}

	/**
	 * Sent with every request, so one set of method bodies serves any entity service; each
	 * subclass names its own.
	 */
	protected abstract Class<?> getServiceType();

	public void load(Long id, int who, AsyncCallback<E> async) {

		try {

			Parameter parameter = new Parameter(getServiceType(), 100);

			JSONObject jo = new JSONObject();

			// A null id throws NullPointerException here, which the catch below passes to
			// onFailure instead of letting it escape.
			jo.put("id", id.longValue());

			jo.put("who", who);

			parameter.setValue(jo.toString());

			new AsyncCall<E>(parameter, async) {

				@Override
				protected E parse(String string) throws Exception {

					return parseEntity(string);

				}

			}.start();

		}

		catch (Exception e) {
			async.onFailure(e);
		}

	}

	/**
	 * Turns a reply into a list; used by the list create and by all three find variants.
	 */
	protected abstract List<E> parseEntities(String entities);

	/**
	 * Turns a reply into one entity; used by load and by the single create.
	 */
	protected abstract E parseEntity(String entity);

	@Override
	public void remove(E entity, int who, AsyncCallback<Void> async) {

		try {

			Parameter parameter = new Parameter(getServiceType(), 105);

			JSONObject jo = new JSONObject();

			jo.put("entity", toJson(entity));

			jo.put("who", who);

			parameter.setValue(jo.toString());

			new AsyncCall<Void>(parameter, async) {

				@Override
				protected Void parse(String string) throws Exception {

					// The reply body is ignored, and the callback receives null as its Void
					// result.
					return null;

				}

			}.start();

		}

		catch (Exception e) {
			async.onFailure(e);
		}

	}

	@Override
	public void remove(List<E> entities, int who, AsyncCallback<Void> async) {

		try {

			Parameter parameter = new Parameter(getServiceType(), 106);

			JSONObject jo = new JSONObject();

			jo.put("entities", toJson(entities));

			jo.put("who", who);

			parameter.setValue(jo.toString());

			new AsyncCall<Void>(parameter, async) {

				@Override
				protected Void parse(String string) throws Exception {

					return null;

				}

			}.start();

		}

		catch (Exception e) {
			async.onFailure(e);
		}

	}

	/**
	 * Default serialization through Json; subclasses can override both toJson methods to change
	 * how entities are written into requests.
	 */
	protected String toJson(E entity) {

		return Json.newInstance().toJson(entity);

	}

	protected String toJson(List<E> entities) {

		return Json.newInstance().toJson(entities);

	}

	/**
	 * Sends the same payload shape as the single create, but with its own operation code and no
	 * entity in the result.
	 */
	@Override
	public void update(E entity, int who, AsyncCallback<Void> async) {

		try {

			Parameter parameter = new Parameter(getServiceType(), 103);

			JSONObject jo = new JSONObject();

			jo.put("entity", toJson(entity));

			jo.put("who", who);

			parameter.setValue(jo.toString());

			new AsyncCall<Void>(parameter, async) {

				@Override
				protected Void parse(String string) throws Exception {

					return null;

				}

			}.start();

		}

		catch (Exception e) {
			async.onFailure(e);
		}

	}

	@Override
	public void update(List<E> entities, int who, AsyncCallback<Void> async) {

		try {

			Parameter parameter = new Parameter(getServiceType(), 104);

			JSONObject jo = new JSONObject();

			jo.put("entities", toJson(entities));

			jo.put("who", who);

			parameter.setValue(jo.toString());

			new AsyncCall<Void>(parameter, async) {

				@Override
				protected Void parse(String string) throws Exception {

					return null;

				}

			}.start();

		}

		catch (Exception e) {
			async.onFailure(e);
		}

	}

}
