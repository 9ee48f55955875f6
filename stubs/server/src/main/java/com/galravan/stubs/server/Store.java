// A stand-in for the app's server, for runs and tests: the in-memory store, one table of rows
// (Gson JsonObjects keyed by id) per entity, seeded from data.json.
package com.galravan.stubs.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Rows keep references to other rows as {"id": n, "$t": "Entity"}; they are expanded to the full
 * referenced row (a few levels deep) when sent. Keys that start with "_" (such as "_password")
 * never leave the server. Dates are kept in the text form the app's plain Gson writes.
 */
public class Store {

	static final Pattern REF = Pattern.compile("^@([A-Z][A-Za-z]*):(\\d+)$");
	static final Pattern DAY = Pattern.compile("^@day([+-]\\d+)(?: (\\d{1,2}):(\\d{2}))?$");
	static final int DEPTH = 4;

	final Gson gson = new Gson();
	final Map<String, TreeMap<Long, JsonObject>> tables = new HashMap<>();
	/** "Entity.field" to the entity a reference field points at. */
	final Map<String, String> refTypes = new HashMap<>();
	/** Entity that holds the items of an order, and the name of its back-reference field. */
	static final Map<String, String> ITEMS = Map.of("ActivityOrder", "ActivityOrderItem", "Order", "OrderItem");
	JsonObject extra = new JsonObject();
	final Map<String, Long> dateCache = new HashMap<>();

	public static Store load(InputStream in) {
		Store store = new Store();
		JsonObject root = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
		if (root.has("_refs")) {
			for (Map.Entry<String, JsonElement> e : root.getAsJsonObject("_refs").entrySet()) {
				store.refTypes.put(e.getKey(), e.getValue().getAsString());
			}
		}
		if (root.has("_extra")) {
			store.extra = root.getAsJsonObject("_extra");
		}
		for (Map.Entry<String, JsonElement> e : root.entrySet()) {
			if (e.getKey().startsWith("_")) {
				continue;
			}
			TreeMap<Long, JsonObject> table = store.table(e.getKey());
			for (JsonElement r : e.getValue().getAsJsonArray()) {
				JsonObject row = r.getAsJsonObject();
				store.seed(e.getKey(), row);
				table.put(row.get("id").getAsLong(), row);
			}
		}
		return store;
	}

	/** Turns "@Entity:id" into a reference and "@day+N HH:mm" into a date, in place. */
	void seed(String entity, JsonObject row) {
		for (String key : new ArrayList<>(row.keySet())) {
			JsonElement v = row.get(key);
			if (!v.isJsonPrimitive() || !v.getAsJsonPrimitive().isString()) {
				continue;
			}
			String s = v.getAsString();
			Matcher m = REF.matcher(s);
			if (m.matches()) {
				refTypes.put(entity + "." + key, m.group(1));
				row.add(key, ref(m.group(1), Long.parseLong(m.group(2))));
				continue;
			}
			m = DAY.matcher(s);
			if (m.matches()) {
				Calendar c = startOfDay(new Date());
				c.add(Calendar.DAY_OF_MONTH, Integer.parseInt(m.group(1)));
				if (m.group(2) != null) {
					c.set(Calendar.HOUR_OF_DAY, Integer.parseInt(m.group(2)));
					c.set(Calendar.MINUTE, Integer.parseInt(m.group(3)));
				}
				row.add(key, date(c.getTime()));
			} else if (s.equals("@now")) {
				row.add(key, date(new Date()));
			}
		}
	}

	static Calendar startOfDay(Date d) {
		Calendar c = Calendar.getInstance();
		c.setTime(d);
		c.set(Calendar.HOUR_OF_DAY, 0);
		c.set(Calendar.MINUTE, 0);
		c.set(Calendar.SECOND, 0);
		c.set(Calendar.MILLISECOND, 0);
		return c;
	}

	JsonElement date(Date d) {
		return gson.toJsonTree(d);
	}

	static JsonObject ref(String entity, long id) {
		JsonObject r = new JsonObject();
		r.addProperty("id", id);
		r.addProperty("$t", entity);
		return r;
	}

	public synchronized TreeMap<Long, JsonObject> table(String entity) {
		return tables.computeIfAbsent(entity, k -> new TreeMap<>());
	}

	public synchronized List<JsonObject> rows(String entity) {
		return new ArrayList<>(table(entity).values());
	}

	public synchronized JsonObject get(String entity, Long id) {
		return id == null ? null : table(entity).get(id);
	}

	/** The entity a field of a row points at, from the seed, the hints, or the field's own name. */
	String refType(String entity, String field) {
		String t = refTypes.get(entity + "." + field);
		if (t == null) {
			String cap = Character.toUpperCase(field.charAt(0)) + field.substring(1);
			t = tables.containsKey(cap) ? cap : null;
		}
		return t;
	}

	/** Stores a row the client sent: nested entities with an id become references. */
	public synchronized JsonObject put(String entity, JsonObject in) {
		JsonObject row = new JsonObject();
		for (Map.Entry<String, JsonElement> e : in.entrySet()) {
			JsonElement v = e.getValue();
			String t = v.isJsonObject() ? refType(entity, e.getKey()) : null;
			if (t != null && v.getAsJsonObject().has("id") && !v.getAsJsonObject().get("id").isJsonNull()) {
				long rid = v.getAsJsonObject().get("id").getAsLong();
				row.add(e.getKey(), ref(t, rid));
			} else {
				row.add(e.getKey(), v);
			}
		}
		TreeMap<Long, JsonObject> table = table(entity);
		Long id = row.has("id") && !row.get("id").isJsonNull() ? row.get("id").getAsLong() : null;
		if (id == null || !table.containsKey(id) && id <= 0) {
			id = table.isEmpty() ? 1L : table.lastKey() + 1;
		}
		row.addProperty("id", id);
		JsonObject old = table.get(id);
		if (old != null) {
			for (String k : old.keySet()) {
				if (k.startsWith("_") && !row.has(k)) {
					row.add(k, old.get(k));
				}
			}
		}
		String itemEntity = ITEMS.get(entity);
		if (itemEntity != null && row.has("items") && row.get("items").isJsonArray()) {
			JsonArray items = row.remove("items").getAsJsonArray();
			table.put(id, row);
			for (JsonElement it : items) {
				JsonObject item = it.getAsJsonObject().deepCopy();
				item.add("order", ref(entity, id));
				put(itemEntity, item);
			}
		}
		table.put(id, row);
		return row;
	}

	/** Changes some fields of a stored row (values given as sent, references allowed). */
	public synchronized void set(String entity, JsonObject row, String key, JsonElement value) {
		row.add(key, value == null ? JsonNull.INSTANCE : value);
		table(entity).put(row.get("id").getAsLong(), row);
	}

	public synchronized boolean remove(String entity, Long id) {
		return id != null && table(entity).remove(id) != null;
	}

	public long nextId(String entity) {
		TreeMap<Long, JsonObject> t = table(entity);
		return t.isEmpty() ? 1L : t.lastKey() + 1;
	}

	/** The row as the client sees it: references replaced by their rows, secrets left out. */
	public synchronized JsonObject expand(String entity, JsonObject row) {
		return expand(entity, row, DEPTH);
	}

	JsonObject expand(String entity, JsonObject row, int depth) {
		if (row == null) {
			return null;
		}
		JsonObject out = new JsonObject();
		for (Map.Entry<String, JsonElement> e : row.entrySet()) {
			String k = e.getKey();
			JsonElement v = e.getValue();
			if (k.startsWith("_") || k.equals("$t")) {
				continue;
			}
			if (isRef(v)) {
				JsonObject r = v.getAsJsonObject();
				String t = r.get("$t").getAsString();
				JsonObject target = depth > 0 ? table(t).get(r.get("id").getAsLong()) : null;
				if (target != null) {
					out.add(k, expand(t, target, depth - 1));
				} else {
					JsonObject idOnly = new JsonObject();
					idOnly.add("id", r.get("id"));
					out.add(k, idOnly);
				}
			} else {
				out.add(k, v);
			}
		}
		if (entity.equals("Product") && row.has("id")) {
			out.addProperty("prices", prices(row.get("id").getAsLong()));
		}
		String itemEntity = ITEMS.get(entity);
		if (itemEntity != null && depth == DEPTH && row.has("id")) {
			JsonArray items = new JsonArray();
			long id = row.get("id").getAsLong();
			for (JsonObject item : table(itemEntity).values()) {
				JsonElement o = item.get("order");
				if (o != null && isRef(o) && o.getAsJsonObject().get("id").getAsLong() == id) {
					JsonObject x = expand(itemEntity, item, depth - 1);
					x.remove("order");
					items.add(x);
				}
			}
			out.add("items", items);
		}
		return out;
	}

	/**
	 * A product's sale prices as the app reads them (ParseProductPriceUtil), from its plans:
	 * "yyyyMMdd+days,diningTypeId,price;..." (plan day, period, dining type, discount price).
	 * Null without plans: the app then shows the product as sold out.
	 */
	String prices(long product) {
		StringBuilder out = new StringBuilder();
		SimpleDateFormat day = new SimpleDateFormat("yyyyMMdd");
		for (JsonObject plan : table("Plan").values()) {
			Long p = idOf(plan.get("product")), dining = idOf(plan.get("diningType")), time = millis(plan.get("day"));
			if (p != null && p == product && dining != null && time != null) {
				int period = plan.has("period") && !plan.get("period").isJsonNull() ? plan.get("period").getAsInt() : 1;
				double price = plan.has("discountPrice") && !plan.get("discountPrice").isJsonNull()
						? plan.get("discountPrice").getAsDouble() : 0;
				out.append(out.length() == 0 ? "" : ";").append(day.format(new Date(time))).append('+').append(period)
						.append(',').append(dining).append(',').append(price);
			}
		}
		return out.length() == 0 ? null : out.toString();
	}

	public JsonArray expandAll(String entity, List<JsonObject> rows) {
		JsonArray a = new JsonArray();
		for (JsonObject r : rows) {
			a.add(expand(entity, r));
		}
		return a;
	}

	static boolean isRef(JsonElement v) {
		return v != null && v.isJsonObject() && v.getAsJsonObject().has("$t");
	}

	/** Follows a dotted path through references; null when some step is missing. */
	public synchronized JsonElement resolve(JsonObject row, String path) {
		JsonElement cur = row;
		for (String step : path.split("\\.")) {
			if (cur == null || !cur.isJsonObject()) {
				return null;
			}
			JsonObject o = cur.getAsJsonObject();
			if (isRef(o) && !step.equals("id")) {
				o = table(o.get("$t").getAsString()).get(o.get("id").getAsLong());
				if (o == null) {
					return null;
				}
			}
			cur = o.get(step);
		}
		return cur == null || cur.isJsonNull() ? null : cur;
	}

	/** The id of an entity value: a reference, a nested object, or a bare number. */
	static Long idOf(JsonElement v) {
		if (v == null || v.isJsonNull()) {
			return null;
		}
		if (v.isJsonObject()) {
			JsonElement id = v.getAsJsonObject().get("id");
			return id == null || id.isJsonNull() ? null : id.getAsLong();
		}
		if (v.isJsonPrimitive() && v.getAsJsonPrimitive().isNumber()) {
			return v.getAsLong();
		}
		try {
			return Long.parseLong(v.getAsString().trim());
		} catch (RuntimeException e) {
			return null;
		}
	}

	/** Milliseconds of a date value in any form the app sends, or null when it is not a date. */
	public synchronized Long millis(JsonElement v) {
		if (v == null || !v.isJsonPrimitive()) {
			return null;
		}
		JsonPrimitive p = v.getAsJsonPrimitive();
		if (p.isNumber()) {
			return p.getAsLong();
		}
		if (!p.isString()) {
			return null;
		}
		String s = p.getAsString();
		if (dateCache.containsKey(s)) {
			return dateCache.get(s);
		}
		Long result = null;
		if (s.length() >= 6 && !s.matches("[-+]?\\d+(\\.\\d+)?")) {
			try {
				Date d = gson.fromJson(p, Date.class);
				result = d == null ? null : d.getTime();
			} catch (RuntimeException e) {
				for (String f : new String[] { "y-M-d H:m:s", "y-M-d" }) {
					ParsePosition pos = new ParsePosition(0);
					SimpleDateFormat fmt = new SimpleDateFormat(f);
					fmt.setLenient(false);
					Date d = fmt.parse(s, pos);
					if (d != null && pos.getIndex() == s.length()) {
						result = d.getTime();
						break;
					}
				}
			}
		}
		dateCache.put(s, result);
		return result;
	}
}
