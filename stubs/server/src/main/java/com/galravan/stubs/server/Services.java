// A stand-in for the app's server, for runs and tests: what each remote method code does, computed
// from the stored rows: the generic codes 100-132, SecurityService, ApplicationService, and each
// service-specific code the app's client adapters send.
package com.galravan.stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

class Services {

	static final String SECURITY = "com.galravan.common.client.shared.security.";

	final Store store;
	final StubServer.Session session;
	final Map<String, StubServer.Session> sessions;

	Services(Store store, StubServer.Session session, Map<String, StubServer.Session> sessions) {
		this.store = store;
		this.session = session;
		this.sessions = sessions;
	}

	JsonElement call(String service, int method, JsonObject args) {
		String entity = service.endsWith("Service") ? service.substring(0, service.length() - 7) : service;
		switch (entity) {
		case "Security":
			return security(method, args);
		case "Application":
			if (method == 1010) {
				return global(args);
			}
			break;
		default:
			JsonElement r = specific(entity, method, args);
			if (r != NONE) {
				return r;
			}
			return generic(entity, method, args);
		}
		throw unsupported(service, method);
	}

	static final JsonElement NONE = new JsonPrimitive("none");

	static RuntimeException unsupported(String service, int method) {
		return new StubServer.Fault("java.lang.UnsupportedOperationException", service + " has no method " + method);
	}

	// ---- helpers ---------------------------------------------------------------------------

	/** A value the client sent as a JSON string holding JSON (or as the JSON itself). */
	static JsonElement json(JsonObject args, String key) {
		JsonElement v = args.get(key);
		if (v == null || v.isJsonNull()) {
			return null;
		}
		return v.isJsonPrimitive() && v.getAsJsonPrimitive().isString() ? JsonParser.parseString(v.getAsString()) : v;
	}

	static JsonObject obj(JsonObject args, String key) {
		JsonElement v = json(args, key);
		return v == null || !v.isJsonObject() ? null : v.getAsJsonObject();
	}

	static List<JsonObject> list(JsonObject args, String key) {
		List<JsonObject> out = new ArrayList<>();
		JsonElement v = json(args, key);
		if (v != null && v.isJsonArray()) {
			for (JsonElement e : v.getAsJsonArray()) {
				out.add(e.getAsJsonObject());
			}
		}
		return out;
	}

	static String str(JsonObject o, String key) {
		JsonElement v = o == null ? null : o.get(key);
		return v == null || v.isJsonNull() ? null : v.getAsString();
	}

	static double num(JsonObject o, String key) {
		JsonElement v = o == null ? null : o.get(key);
		return v == null || v.isJsonNull() ? 0 : v.getAsDouble();
	}

	Query query() {
		return new Query(store);
	}

	Long userId() {
		return session.userId;
	}

	JsonObject user() {
		return store.get("User", session.userId);
	}

	JsonObject requireUser() {
		JsonObject u = user();
		if (u == null) {
			throw new StubServer.Fault(SECURITY + "UserNotExistsException", "not logged in");
		}
		return u;
	}

	/** Rows of an entity whose field (a reference path) points at the id. */
	List<JsonObject> byRef(String entity, String path, Long id) {
		return query().where(row -> id != null && id.equals(Store.idOf(store.resolve(row, path)))).run(entity);
	}

	JsonObject first(List<JsonObject> rows) {
		return rows.isEmpty() ? null : rows.get(0);
	}

	JsonElement now() {
		return store.date(new Date());
	}

	JsonObject create(String entity, JsonObject row) {
		JsonObject copy = row.deepCopy();
		copy.remove("id");
		return store.put(entity, copy);
	}

	JsonArray out(String entity, List<JsonObject> rows) {
		return store.expandAll(entity, rows);
	}

	/**
	 * For who 104 (buyer), the rows of an entity that belongs to a user (its user, for Point its
	 * account's user) are the session user's only; rows without one are left alone.
	 */
	Query own(String entity, JsonObject args) {
		Query q = query();
		if (args.has("who") && args.get("who").getAsInt() == 104) {
			String path = entity.equals("Point") ? "account.user" : "user";
			q.where(row -> !row.has(path.split("\\.")[0])
					|| userId() != null && userId().equals(Store.idOf(store.resolve(row, path))));
		}
		return q;
	}

	// ---- generic codes ---------------------------------------------------------------------

	JsonElement generic(String entity, int method, JsonObject args) {
		switch (method) {
		case 100:
			return store.expand(entity, store.get(entity, args.has("id") ? args.get("id").getAsLong() : null));
		case 101:
			return store.expand(entity, create(entity, obj(args, "entity")));
		case 102: {
			List<JsonObject> made = new ArrayList<>();
			for (JsonObject e : list(args, "entities")) {
				made.add(create(entity, e));
			}
			return out(entity, made);
		}
		case 103:
			store.put(entity, obj(args, "entity"));
			return null;
		case 104:
			for (JsonObject e : list(args, "entities")) {
				store.put(entity, e);
			}
			return null;
		case 105:
			store.remove(entity, Store.idOf(obj(args, "entity")));
			return null;
		case 106:
			for (JsonObject e : list(args, "entities")) {
				store.remove(entity, Store.idOf(e));
			}
			return null;
		case 111:
		case 112: {
			JsonElement c = args.get("conditions");
			List<JsonObject> rows = own(entity, args).text(c == null || c.isJsonNull() ? null : c.getAsString()).run(entity);
			return method == 112 ? new JsonPrimitive(rows.size()) : out(entity, Query.page(rows, args));
		}
		case 121:
		case 122: {
			JsonObject c = obj(args, "conditions");
			if (c != null && entity.equals("ActivityOrder") && c.has("type") && c.get("type").getAsInt() == 1) {
				c.addProperty("type", 2); // ActivityOrderConditions type 1 is the seller's future list: the seller's rows
			}
			Query q = c != null && c.has("type") ? query() : own(entity, args);
			List<JsonObject> rows = q.conditions(c == null ? new JsonObject() : c, userId()).run(entity);
			return method == 122 ? new JsonPrimitive(rows.size()) : out(entity, Query.page(rows, args));
		}
		case 131:
		case 132: {
			JsonObject f = obj(args, "filter");
			List<JsonObject> rows = own(entity, args).filter(f == null ? new JsonObject() : f).run(entity);
			return method == 132 ? new JsonPrimitive(rows.size()) : out(entity, Query.page(rows, args));
		}
		default:
			throw unsupported(entity + "Service", method);
		}
	}

	// ---- SecurityService 1010-1017 ---------------------------------------------------------

	JsonElement security(int method, JsonObject args) {
		String userName = str(args, "userName");
		switch (method) {
		case 1010:
			return user() == null ? null : clientSession(user());
		case 1011:
			return new JsonPrimitive(userName != null
					&& (userName.matches("1\\d{10}") || userName.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+"))
					&& findUser(userName) == null);
		case 1012: {
			String email = str(args, "email");
			return new JsonPrimitive(email != null && !query().where("mail", Query.EQUAL, new JsonPrimitive(email), null)
					.run("User").isEmpty());
		}
		case 1013: {
			String email = str(args, "email");
			if (userName == null || userName.trim().isEmpty()) {
				throw new StubServer.Fault(SECURITY + "UserNotExistsException", "no user name");
			}
			if (findUser(userName) != null) {
				throw new StubServer.Fault(SECURITY + "PhoneExistsException", userName);
			}
			if (email != null && !email.isEmpty()
					&& !query().where("mail", Query.EQUAL, new JsonPrimitive(email), null).run("User").isEmpty()) {
				throw new StubServer.Fault(SECURITY + "EmailExistsException", email);
			}
			JsonObject u = new JsonObject();
			u.addProperty("userName", userName);
			u.addProperty("mobile", userName);
			u.addProperty("mail", email);
			u.addProperty("alias", userName);
			u.addProperty("type", 0);
			u.add("loginTime", now());
			u.addProperty("_password", str(args, "password"));
			u = create("User", u);
			JsonObject buyer = first(query().where("name", Query.EQUAL, new JsonPrimitive("Buyer"), null).run("Role"));
			if (buyer != null) {
				JsonObject ur = new JsonObject();
				ur.add("user", Store.ref("User", u.get("id").getAsLong()));
				ur.add("role", Store.ref("Role", buyer.get("id").getAsLong()));
				create("UserRole", ur);
			}
			session.userId = u.get("id").getAsLong();
			return clientSession(u);
		}
		case 1014: {
			JsonObject u = findUser(userName);
			if (u == null) {
				throw new StubServer.Fault(SECURITY + "UserNotExistsException", userName);
			}
			if (!String.valueOf(str(u, "_password")).equals(str(args, "password"))) {
				throw new StubServer.Fault(SECURITY + "PasswordErrorException", userName);
			}
			session.userId = u.get("id").getAsLong();
			store.set("User", u, "loginTime", now());
			return clientSession(u);
		}
		case 1015:
			session.userId = null;
			return null;
		case 1016:
			if (findUser(userName) == null) {
				throw new StubServer.Fault(SECURITY + "UserNotExistsException", userName);
			}
			return null; // a real server would mail a reset link here
		case 1017: {
			JsonObject u = requireUser();
			if (!String.valueOf(str(u, "_password")).equals(str(args, "oldPassword"))) {
				throw new StubServer.Fault(SECURITY + "PasswordErrorException", "old password is wrong");
			}
			store.set("User", u, "_password", new JsonPrimitive(str(args, "newPassword")));
			return null;
		}
		default:
			throw unsupported("SecurityService", method);
		}
	}

	/** A user by user name, mobile or mail. */
	JsonObject findUser(String name) {
		if (name == null) {
			return null;
		}
		for (JsonObject u : store.rows("User")) {
			if (name.equals(str(u, "userName")) || name.equals(str(u, "mobile")) || name.equals(str(u, "mail"))) {
				return u;
			}
		}
		return null;
	}

	/** ClientSession: user, roles, contact, agents, couriers and seller (the company it owns). */
	JsonObject clientSession(JsonObject u) {
		Long id = u.get("id").getAsLong();
		JsonObject s = new JsonObject();
		JsonObject user = store.expand("User", u);
		user.addProperty("session", session.id);
		s.add("user", user);
		JsonArray roles = new JsonArray();
		for (JsonObject ur : byRef("UserRole", "user", id)) {
			JsonObject role = store.get("Role", Store.idOf(ur.get("role")));
			if (role != null && !(ur.has("disabled") && ur.get("disabled").getAsBoolean())) {
				roles.add(store.expand("Role", role));
			}
		}
		s.add("roles", roles);
		List<JsonObject> contacts = byRef("Contact", "user", id);
		contacts.sort(Comparator.comparing(c -> !(c.has("preferred") && c.get("preferred").getAsBoolean())));
		if (!contacts.isEmpty()) {
			s.add("contact", store.expand("Contact", contacts.get(0)));
		}
		s.add("agents", out("Agent", byRef("Agent", "user", id)));
		s.add("couriers", out("Courier", byRef("Courier", "user", id)));
		JsonObject seller = first(byRef("Company", "owner", id));
		if (seller != null) {
			s.add("seller", store.expand("Company", seller));
		}
		return s;
	}

	// ---- ApplicationService 1010 -----------------------------------------------------------

	JsonObject global(JsonObject args) {
		JsonObject g = new JsonObject();
		g.addProperty("maxInactiveInterval", 1800);
		if (args.has("clientTime")) {
			g.addProperty("timeDifference", args.get("clientTime").getAsLong() - System.currentTimeMillis());
		}
		g.add("productCategories", out("ProductCategory", query().orderBy("sequency", false).run("ProductCategory")));
		g.add("companyTypes", out("CompanyType", query().orderBy("sequency", false).run("CompanyType")));
		g.add("diningTypes", out("DiningType", query().orderBy("sequency", false).run("DiningType")));
		return g;
	}

	// ---- service-specific codes ------------------------------------------------------------

	JsonElement specific(String entity, int method, JsonObject args) {
		switch (entity + " " + method) {
		case "ActivityOrder 11002":
			return createActivityOrder(args);
		case "Addressee 1001":
		case "Addressee 1003": {
			List<JsonObject> rows = addressees(args);
			return method == 1003 ? new JsonPrimitive(rows.size()) : out("Addressee", Query.page(rows, args));
		}
		case "Addressee 2002":
			for (JsonObject a : list(args, "entities")) {
				JsonObject row = store.get("Addressee", Store.idOf(a));
				if (row != null) {
					// the app sends the rows as listed (unread) to mark them read
					store.set("Addressee", row, "read", new JsonPrimitive(true));
					store.set("Addressee", row, "readTime", now());
				}
			}
			return null;
		case "Addressee 2001":
			for (JsonObject a : list(args, "entities")) {
				store.remove("Addressee", Store.idOf(a));
			}
			return null;
		case "User 1001": {
			JsonObject u = obj(args, "user");
			if (u != null && store.get("User", Store.idOf(u)) != null) {
				store.put("User", u);
			}
			return null;
		}
		case "Evaluation 1002":
		case "Evaluation 1003":
			return evaluate(method == 1002 ? "Order" : "ActivityOrder", obj(args, method == 1002 ? "order" : "activityOrder"), args);
		case "GiftRecipient 2501":
		case "GiftRecipient 2502": {
			expireGifts();
			List<JsonObject> rows = query().where(r -> userId() != null && userId().equals(Store.idOf(r.get("user"))))
					.where("status", Query.EQUAL, args.get("status"), null).orderBy("endTime", false).run("GiftRecipient");
			return method == 2501 ? new JsonPrimitive(rows.size()) : out("GiftRecipient", Query.page(rows, args));
		}
		case "GiftRecipient 2001":
		case "GiftRecipient 2002":
			return usefulGifts(method, args);
		case "Plan 1110":
			return plans(args);
		case "WebMessage 1002": {
			JsonObject m = sendMessage(obj(args, "webMessage"));
			JsonObject a = obj(args, "addressee");
			return store.expand("Addressee", deliver(m, a == null ? null : Store.idOf(a.get("recipient")), a));
		}
		case "WebMessage 1003":
			for (JsonObject m : list(args, "entities")) {
				Long id = Store.idOf(m);
				for (JsonObject a : byRef("Addressee", "webMessage", id)) {
					store.remove("Addressee", Store.idOf(a));
				}
				store.remove("WebMessage", id);
			}
			return null;
		case "WebMessage 5001": {
			JsonObject m = sendMessage(obj(args, "webMessage"));
			for (JsonObject u : list(args, "recipients")) {
				deliver(m, Store.idOf(u), null);
			}
			return null;
		}
		case "PointAccount 1001":
			return store.expand("PointAccount", pointAccount(requireUser()));
		case "Credit 1000":
			return credits(args.has("type") ? args.get("type").getAsInt() : 1);
		case "ServiceRange 1110": {
			List<JsonObject> sites = new ArrayList<>();
			for (JsonObject r : byRef("ServiceRange", "company", args.get("company").getAsLong())) {
				JsonObject site = store.get("Site", Store.idOf(r.get("site")));
				if (site != null) {
					sites.add(site);
				}
			}
			return out("Site", sites);
		}
		default:
			if (entity.equals("Account") && method >= 1001 && method <= 1006) {
				return account(method, args);
			}
			if (entity.equals("AccountItem") && method >= 1201 && method <= 1224) {
				return accountItems(method, args);
			}
			if (entity.equals("UserCredit") && method >= 1001 && method <= 1010) {
				return userCredit(method, args);
			}
			return NONE;
		}
	}

	/** Creates the order (its items become item rows) and marks the gifts it uses as used. */
	JsonElement createActivityOrder(JsonObject args) {
		JsonObject order = obj(args, "entity");
		if (!order.has("user") && userId() != null) {
			order.add("user", Store.ref("User", userId()));
		}
		if (!order.has("creationTime")) {
			order.add("creationTime", now());
		}
		JsonObject row = create("ActivityOrder", order);
		Long orderId = row.get("id").getAsLong();
		double giftAmount = 0;
		for (JsonObject g : list(args, "giftrecipientlist")) {
			JsonObject gr = store.get("GiftRecipient", Store.idOf(g));
			if (gr != null && gr.get("status").getAsInt() == 0) {
				store.set("GiftRecipient", gr, "status", new JsonPrimitive(1));
				store.set("GiftRecipient", gr, "orderId", new JsonPrimitive(orderId));
				store.set("GiftRecipient", gr, "paidTime", now());
				JsonElement price = store.resolve(gr, "gift.price");
				giftAmount += price == null ? 0 : price.getAsDouble();
			}
		}
		if (giftAmount > 0 && num(row, "giftAmount") == 0) {
			store.set("ActivityOrder", row, "giftAmount", new JsonPrimitive(giftAmount));
		}
		return store.expand("ActivityOrder", row);
	}

	List<JsonObject> addressees(JsonObject args) {
		Long user = args.has("userId") ? args.get("userId").getAsLong() : userId();
		Query q = query().where(r -> user != null && user.equals(Store.idOf(r.get("recipient"))))
				.where(r -> !(r.has("deleted") && r.get("deleted").getAsBoolean()));
		if (args.has("read") && !args.get("read").isJsonNull()) {
			boolean read = args.get("read").getAsBoolean();
			q.where(r -> (r.has("read") && r.get("read").getAsBoolean()) == read);
		}
		return q.orderBy("sendTime", true).orderBy("id", true).run("Addressee");
	}

	JsonObject sendMessage(JsonObject m) {
		JsonObject row = m == null ? new JsonObject() : m;
		if (userId() != null) {
			row.add("sender", Store.ref("User", userId()));
		}
		row.addProperty("send", true);
		row.add("creationTime", now());
		row.add("updateTime", now());
		return create("WebMessage", row);
	}

	JsonObject deliver(JsonObject message, Long recipient, JsonObject addressee) {
		JsonObject a = addressee == null ? new JsonObject() : addressee.deepCopy();
		a.add("webMessage", Store.ref("WebMessage", message.get("id").getAsLong()));
		if (recipient != null) {
			a.add("recipient", Store.ref("User", recipient));
		}
		a.add("sendTime", now());
		a.addProperty("read", false);
		a.addProperty("deleted", false);
		return create("Addressee", a);
	}

	/** Saves the evaluation and comments of an order, keeps the evaluate the app sent and tells the seller. */
	JsonElement evaluate(String orderEntity, JsonObject order, JsonObject args) {
		JsonObject user = requireUser();
		Long orderId = Store.idOf(order);
		JsonObject stored = store.get(orderEntity, orderId);
		Long company = Store.idOf(stored != null ? stored.get("company") : order == null ? null : order.get("company"));
		JsonObject e = obj(args, "evaluation");
		e = e == null ? new JsonObject() : e;
		e.addProperty("order", orderId);
		e.addProperty("company", company);
		e.add("user", Store.ref("User", user.get("id").getAsLong()));
		e.add("time", now());
		if (!e.has("content") && args.has("description")) {
			e.add("content", args.get("description"));
		}
		create("Evaluation", e);
		for (JsonObject c : list(args, "commentList")) {
			c.addProperty("order", orderId);
			c.add("user", Store.ref("User", user.get("id").getAsLong()));
			c.add("time", now());
			create("Comment", c);
		}
		if (stored != null) {
			store.set(orderEntity, stored, "evaluate", order.get("evaluate"));
		}
		JsonElement owner = company == null ? null : store.resolve(store.get("Company", company), "owner");
		if (owner != null && args.has("strSubject")) {
			JsonObject m = new JsonObject();
			m.add("subject", args.get("strSubject"));
			m.add("content", args.get("strMessage"));
			deliver(sendMessage(m), Store.idOf(owner), null);
		}
		return null;
	}

	/** Gifts past their end time that are still unused (0) become expired (2). */
	void expireGifts() {
		long now = System.currentTimeMillis();
		for (JsonObject g : store.rows("GiftRecipient")) {
			Long end = store.millis(g.get("endTime"));
			if (g.get("status").getAsInt() == 0 && end != null && end < now) {
				store.set("GiftRecipient", g, "status", new JsonPrimitive(2));
			}
		}
	}

	/** 2001: the best unused gift of the user for this company and money; 2002: all usable ones. */
	JsonElement usefulGifts(int method, JsonObject args) {
		expireGifts();
		Long company = args.has("companyId") && !args.get("companyId").isJsonNull() ? args.get("companyId").getAsLong() : null;
		long time = args.has("orderTime") && !args.get("orderTime").isJsonNull() ? args.get("orderTime").getAsLong()
				: System.currentTimeMillis();
		double money = num(args, "money");
		Long orderId = args.has("orderId") && !args.get("orderId").isJsonNull() ? args.get("orderId").getAsLong() : null;
		List<JsonObject> rows = query().where(r -> userId() != null && userId().equals(Store.idOf(r.get("user"))))
				.where(r -> company == null || company.equals(Store.idOf(store.resolve(r, "gift.company"))))
				.where(r -> {
					if (orderId != null && orderId.equals(Store.idOf(r.get("orderId")))) {
						return true;
					}
					Long s = store.millis(r.get("startTime")), e = store.millis(r.get("endTime"));
					JsonElement threshold = store.resolve(r, "gift.threshold");
					return r.get("status").getAsInt() == 0 && (s == null || s <= time) && (e == null || time <= e)
							&& (method == 2002 || threshold == null || threshold.getAsDouble() <= money);
				}).orderBy("gift.price", true).run("GiftRecipient");
		if (method == 2001) {
			rows = rows.isEmpty() ? rows : rows.subList(0, 1);
		} else {
			rows = Query.page(rows, args);
		}
		return out("GiftRecipient", rows);
	}

	/** The plans of these products on that day, for these dining types. */
	JsonElement plans(JsonObject args) {
		Set<Long> products = new HashSet<>(), dining = new HashSet<>();
		for (JsonObject p : list(args, "products")) {
			products.add(Store.idOf(p));
		}
		for (JsonObject d : list(args, "diningtypes")) {
			dining.add(Store.idOf(d));
		}
		Long day = store.millis(json(args, "date"));
		long from = day == null ? Long.MIN_VALUE : Store.startOfDay(new Date(day)).getTimeInMillis();
		long to = day == null ? Long.MAX_VALUE : Query.dayAfter(day);
		return out("Plan", query().where(r -> products.contains(Store.idOf(r.get("product"))))
				.where(r -> dining.isEmpty() || dining.contains(Store.idOf(r.get("diningType"))))
				.where(r -> { Long t = store.millis(r.get("day")); return t == null || t >= from && t < to; })
				.run("Plan"));
	}

	JsonObject pointAccount(JsonObject user) {
		Long id = user.get("id").getAsLong();
		JsonObject pa = first(byRef("PointAccount", "user", id));
		if (pa == null) {
			pa = new JsonObject();
			pa.addProperty("name", str(user, "userName"));
			pa.add("user", Store.ref("User", id));
			pa.addProperty("type", 0);
			pa.addProperty("income", 0.0);
			pa.addProperty("expenditure", 0.0);
			pa.addProperty("balance", 0.0);
			pa.add("creationTime", now());
			pa = create("PointAccount", pa);
		}
		return pa;
	}

	/** Credits held: type 1 the user's (UserCredit), otherwise the seller company's (CompanyCredit). */
	JsonElement credits(int type) {
		JsonObject user = requireUser();
		List<JsonObject> holders;
		if (type == 1) {
			holders = byRef("UserCredit", "user", user.get("id").getAsLong());
		} else {
			JsonObject company = first(byRef("Company", "owner", user.get("id").getAsLong()));
			holders = company == null ? new ArrayList<>() : byRef("CompanyCredit", "company", company.get("id").getAsLong());
		}
		List<JsonObject> credits = new ArrayList<>();
		for (JsonObject h : holders) {
			JsonObject c = store.get("Credit", Store.idOf(h.get("credit")));
			if (c != null && (!h.has("available") || h.get("available").getAsBoolean()) && !credits.contains(c)) {
				credits.add(c);
			}
		}
		return out("Credit", credits);
	}

	// ---- Account 1001-1006 -----------------------------------------------------------------

	JsonObject accountOf(JsonObject user, boolean create) {
		Long id = user.get("id").getAsLong();
		JsonObject a = first(byRef("Account", "user", id));
		if (a == null && create) {
			a = new JsonObject();
			a.addProperty("name", str(user, "userName"));
			a.add("user", Store.ref("User", id));
			a.addProperty("type", 0);
			for (String k : new String[] { "deposit", "withdrawal", "income", "expenditure", "balance" }) {
				a.addProperty(k, 0.0);
			}
			a.add("creationTime", now());
			a = create("Account", a);
		}
		return a;
	}

	/** Adds an item (type 1 recharge, 0 expenditure, 2 refund) and moves the balance. */
	void addItem(JsonObject account, int type, double amount, String name) {
		JsonObject item = new JsonObject();
		item.add("account", Store.ref("Account", account.get("id").getAsLong()));
		item.addProperty("name", name);
		item.addProperty("type", type);
		item.addProperty("status", 1);
		item.addProperty("amount", amount);
		item.add("creationTime", now());
		create("AccountItem", item);
		String field = type == 0 ? "expenditure" : type == 1 ? "deposit" : "income";
		store.set("Account", account, field, new JsonPrimitive(num(account, field) + amount));
		store.set("Account", account, "balance", new JsonPrimitive(num(account, "balance") + (type == 0 ? -amount : amount)));
		store.set("Account", account, "updateTime", now());
	}

	JsonElement account(int method, JsonObject args) {
		JsonObject user = requireUser();
		JsonObject account = accountOf(user, method == 1002 || method == 1003 || method == 1004);
		switch (method) {
		case 1001: {
			JsonObject payment = account == null ? null : first(byRef("Payment", "account", account.get("id").getAsLong()));
			if (payment == null) {
				return null;
			}
			JsonObject data = new JsonObject();
			data.add("phone", payment.has("phone") ? payment.get("phone") : user.get("mobile"));
			data.addProperty("banlance", num(account, "balance"));
			data.addProperty("balance", num(account, "balance"));
			data.add("name", payment.get("name"));
			return data;
		}
		case 1002: {
			JsonObject p = obj(args, "entity");
			if (!byRef("Payment", "account", account.get("id").getAsLong()).isEmpty()) {
				return new JsonPrimitive("isRegistered");
			}
			String idCard = str(p, "number");
			if (idCard == null || !idCard.matches("\\d{15}|\\d{17}[\\dXx]")) {
				return new JsonPrimitive("IDCard_error");
			}
			p.add("account", Store.ref("Account", account.get("id").getAsLong()));
			p.addProperty("status", 1);
			p.add("creationTime", now());
			create("Payment", p);
			return new JsonPrimitive("success");
		}
		case 1003: {
			String code = str(args, "code");
			if (code == null || code.trim().isEmpty()) {
				return new JsonPrimitive("null");
			}
			JsonArray codes = store.extra.has("exchangeCodes") ? store.extra.getAsJsonArray("exchangeCodes") : new JsonArray();
			for (JsonElement e : codes) {
				JsonObject c = e.getAsJsonObject();
				if (code.trim().equalsIgnoreCase(str(c, "code"))) {
					if (c.has("used") && c.get("used").getAsBoolean()) {
						return new JsonPrimitive("use");
					}
					c.addProperty("used", true);
					addItem(account, 1, num(c, "amount"), "Exchange code " + str(c, "code"));
					return new JsonPrimitive("success");
				}
			}
			return new JsonPrimitive("inexistence");
		}
		case 1004: {
			for (JsonObject i : byRef("AccountItem", "account", account.get("id").getAsLong())) {
				if ("Registration packet".equals(str(i, "name"))) {
					return new JsonPrimitive(0.0);
				}
			}
			double amount = store.extra.has("packet") ? store.extra.get("packet").getAsDouble() : 0;
			if (amount > 0) {
				addItem(account, 1, amount, "Registration packet");
			}
			return new JsonPrimitive(amount);
		}
		case 1005:
			return new JsonPrimitive(account == null ? 0.0 : num(account, "balance"));
		default: {
			// The prepay fields of a pay request; the payment itself goes to the WeChat SDK
			// stand-in (stubs/wechat), which never pays, so no money reaches the account.
			JsonObject r = new JsonObject();
			r.addProperty("retcode", "0");
			r.addProperty("appid", "wx-stand-in");
			r.addProperty("partnerid", "stand-in");
			r.addProperty("prepayid", "prepay-" + System.currentTimeMillis());
			r.addProperty("noncestr", Long.toHexString(System.nanoTime()));
			r.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
			r.addProperty("package", "Sign=WXPay");
			r.addProperty("sign", "");
			return r;
		}
		}
	}

	// ---- AccountItem 1201-1224 -------------------------------------------------------------

	/**
	 * The action codes name a period (today, near week/month/three months, more = all) and a kind
	 * (trade = all, recharge = type 1, expenditure = type 0, refund = type 2).
	 */
	JsonElement accountItems(int method, JsonObject args) {
		JsonObject user = requireUser();
		JsonObject account = accountOf(user, false);
		if (method == 1201) {
			JsonObject item = obj(args, "entity");
			JsonObject row = store.get("AccountItem", Store.idOf(item));
			if (row == null || account == null || !Long.valueOf(account.get("id").getAsLong()).equals(Store.idOf(row.get("account")))) {
				return new JsonPrimitive("fail");
			}
			store.remove("AccountItem", Store.idOf(item));
			return new JsonPrimitive("SUCCESS");
		}
		int action = method == 1222 || method == 1223 || method == 1224 ? args.get("action").getAsInt() : method;
		List<JsonObject> rows = account == null ? new ArrayList<>()
				: query().where(r -> Long.valueOf(account.get("id").getAsLong()).equals(Store.idOf(r.get("account"))))
						.orderBy("creationTime", true).orderBy("id", true).run("AccountItem");
		int days;
		Integer type;
		switch (action) {
		case 1202: days = 0; type = null; break;
		case 1203: days = 7; type = null; break;
		case 1204: days = 30; type = null; break;
		case 1205: days = 90; type = null; break;
		case 1206: days = -1; type = null; break;
		case 1207: days = 0; type = 1; break;
		case 1208: days = 30; type = 1; break;
		case 1209: days = 7; type = 1; break;
		case 1210: days = 90; type = 1; break;
		case 1211: days = -1; type = 1; break;
		case 1212: days = 0; type = 0; break;
		case 1213: days = 7; type = 0; break;
		case 1214: days = 30; type = 0; break;
		case 1215: days = 90; type = 0; break;
		case 1216: days = -1; type = 0; break;
		case 1217: days = 0; type = 2; break;
		case 1218: days = 7; type = 2; break;
		case 1219: days = 30; type = 2; break;
		case 1220: days = 90; type = 2; break;
		default: days = -1; type = 2;
		}
		Calendar from = Store.startOfDay(new Date());
		from.add(Calendar.DAY_OF_MONTH, -days);
		List<JsonObject> picked = new ArrayList<>();
		for (JsonObject r : rows) {
			Long t = store.millis(r.get("creationTime"));
			if ((type == null || type == (int) num(r, "type")) && (days < 0 || t != null && t >= from.getTimeInMillis())) {
				picked.add(r);
			}
		}
		if (method == 1223 || method >= 1202 && method <= 1221) {
			return method == 1223 ? new JsonPrimitive(picked.size()) : out("AccountItem", Query.page(picked, args));
		}
		return out("AccountItem", method == 1222 ? Query.page(picked, args) : picked);
	}

	// ---- UserCredit 1001-1010 --------------------------------------------------------------

	/** Mobile (1001-1003, 1008) and mail (1004-1007, 1009) checks; the checked value is the description. */
	JsonElement userCredit(int method, JsonObject args) {
		JsonObject user = requireUser();
		Long uid = user.get("id").getAsLong();
		switch (method) {
		case 1001:
		case 1004: {
			long credit = args.get("creditId").getAsLong();
			String value = str(args, method == 1001 ? "mobile" : "mail");
			// the mobile screens ask with credit 0: any credit
			return new JsonPrimitive(query().where(r -> credit == 0 || Long.valueOf(credit).equals(Store.idOf(r.get("credit"))))
					.where(r -> value != null && value.equals(str(r, "description")))
					.where(r -> !uid.equals(Store.idOf(r.get("user")))).run("UserCredit").size());
		}
		case 1002:
		case 1005:
		case 1008:
		case 1009: {
			JsonObject uc = obj(args, "userCredit");
			uc = uc == null ? new JsonObject() : uc;
			uc.add("user", Store.ref("User", uid));
			uc.addProperty("description", str(args, method == 1002 || method == 1008 ? "mobile" : "email"));
			uc.addProperty("available", false);
			uc.add("applicationTime", now());
			JsonObject row = method <= 1005 || store.get("UserCredit", Store.idOf(uc)) == null ? create("UserCredit", uc)
					: store.put("UserCredit", uc);
			return store.expand("UserCredit", row);
		}
		case 1003:
		case 1007: {
			JsonObject uc = obj(args, "userCredit");
			JsonObject row = uc == null ? null : store.get("UserCredit", Store.idOf(uc));
			if (row == null) {
				return null;
			}
			store.set("UserCredit", row, "available", new JsonPrimitive(true));
			store.set("UserCredit", row, "availableTime", now());
			if (str(row, "description") != null) {
				store.set("User", user, method == 1003 ? "mobile" : "mail", row.get("description"));
			}
			return store.expand("UserCredit", row);
		}
		case 1006:
			return null; // a real server would send the mail here
		default:
			return store.expand("UserCredit", first(byRef("UserCredit", "user", uid)));
		}
	}
}
