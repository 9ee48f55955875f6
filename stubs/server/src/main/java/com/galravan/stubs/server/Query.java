// A stand-in for the app's server, for runs and tests: selects rows the way the app's finds ask,
// by Filter (Condition objects), by Conditions objects, or by the condition text the filters build.
package com.galravan.stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.regex.Pattern;

public class Query {

	static final int EQUAL = 0, NOT_EQUAL = -1, LT = 2, LE = 3, GT = 4, GE = 5, BETWEEN = 10, NOT_BETWEEN = -10,
			LIKE = 11, NOT_LIKE = -11, IS_NULL = 100, NOT_NULL = -100;

	final Store store;
	final List<Predicate<JsonObject>> tests = new ArrayList<>();
	final List<String[]> orders = new ArrayList<>(); // {path, "asc"|"desc"}

	public Query(Store store) {
		this.store = store;
	}

	public Query where(Predicate<JsonObject> p) {
		tests.add(p);
		return this;
	}

	public Query where(String path, int op, JsonElement value, JsonElement value2) {
		return where(row -> test(store.resolve(row, path), op, value, value2));
	}

	public Query orderBy(String path, boolean desc) {
		orders.add(new String[] { path, desc ? "desc" : "asc" });
		return this;
	}

	public List<JsonObject> run(String entity) {
		List<JsonObject> result = new ArrayList<>();
		for (JsonObject row : store.rows(entity)) {
			boolean ok = true;
			for (Predicate<JsonObject> p : tests) {
				if (!p.test(row)) {
					ok = false;
					break;
				}
			}
			if (ok) {
				result.add(row);
			}
		}
		Comparator<JsonObject> cmp = null;
		for (String[] o : orders) {
			Comparator<JsonObject> c = (a, b) -> compare(store.resolve(a, o[0]), store.resolve(b, o[0]));
			if (o[1].equals("desc")) {
				c = c.reversed();
			}
			cmp = cmp == null ? c : cmp.thenComparing(c);
		}
		if (cmp != null) {
			result.sort(cmp);
		}
		return result;
	}

	public static List<JsonObject> page(List<JsonObject> rows, JsonObject args) {
		int first = args.has("firstResult") ? Math.max(0, args.get("firstResult").getAsInt()) : 0;
		int max = args.has("maxResult") ? args.get("maxResult").getAsInt() : -1;
		if (first >= rows.size()) {
			return new ArrayList<>();
		}
		int end = max <= 0 ? rows.size() : Math.min(rows.size(), first + max);
		return new ArrayList<>(rows.subList(first, end));
	}

	// ---- comparing values -------------------------------------------------------------------

	boolean test(JsonElement actual, int op, JsonElement value, JsonElement value2) {
		if (op == IS_NULL || op == NOT_NULL) {
			return (actual == null) == (op == IS_NULL);
		}
		if (value != null && value.isJsonObject()) {
			// An entity-valued condition is compared by id.
			Long a = Store.idOf(actual);
			Long b = Store.idOf(value);
			boolean eq = a != null && a.equals(b);
			return op == NOT_EQUAL ? !eq : eq;
		}
		if (actual == null) {
			return op == NOT_EQUAL || op == NOT_LIKE || op == NOT_BETWEEN;
		}
		if (actual.isJsonObject()) {
			actual = actual.getAsJsonObject().get("id");
		}
		switch (op) {
		case LIKE:
		case NOT_LIKE:
			boolean like = like(text(actual), text(value));
			return op == LIKE ? like : !like;
		case BETWEEN:
		case NOT_BETWEEN:
			boolean in = compare(actual, value) >= 0 && compare(actual, value2) <= 0;
			return op == BETWEEN ? in : !in;
		case NOT_EQUAL:
			return compare(actual, value) != 0;
		case LT:
			return compare(actual, value) < 0;
		case LE:
			return compare(actual, value) <= 0;
		case GT:
			return compare(actual, value) > 0;
		case GE:
			return compare(actual, value) >= 0;
		default:
			return compare(actual, value) == 0;
		}
	}

	static String text(JsonElement v) {
		return v == null || v.isJsonNull() ? "" : v.isJsonPrimitive() ? v.getAsString() : v.toString();
	}

	/** LIKE as the filters mean it: a plain value matches as a substring, % and _ as wildcards. */
	static boolean like(String actual, String pattern) {
		if (!pattern.contains("%") && !pattern.contains("_")) {
			return actual.toLowerCase().contains(pattern.toLowerCase());
		}
		StringBuilder re = new StringBuilder();
		for (char c : pattern.toCharArray()) {
			re.append(c == '%' ? ".*" : c == '_' ? "." : Pattern.quote(String.valueOf(c)));
		}
		return Pattern.compile(re.toString(), Pattern.CASE_INSENSITIVE | Pattern.DOTALL).matcher(actual).matches();
	}

	int compare(JsonElement a, JsonElement b) {
		if (a == null || a.isJsonNull()) {
			return b == null || b.isJsonNull() ? 0 : -1;
		}
		if (b == null || b.isJsonNull()) {
			return 1;
		}
		if (a.isJsonObject()) {
			a = a.getAsJsonObject().get("id");
		}
		if (b.isJsonObject()) {
			b = b.getAsJsonObject().get("id");
		}
		Double x = number(a), y = number(b);
		if (x != null && y != null) {
			return Double.compare(x, y);
		}
		Long m = store.millis(a), n = store.millis(b);
		if (m != null && n != null) {
			return Long.compare(m, n);
		}
		return text(a).compareTo(text(b));
	}

	static Double number(JsonElement v) {
		if (v == null || !v.isJsonPrimitive()) {
			return null;
		}
		JsonPrimitive p = v.getAsJsonPrimitive();
		if (p.isNumber()) {
			return p.getAsDouble();
		}
		if (p.isBoolean()) {
			return p.getAsBoolean() ? 1.0 : 0.0;
		}
		String s = p.getAsString().trim();
		if (s.equals("true") || s.equals("false")) {
			return s.equals("true") ? 1.0 : 0.0;
		}
		try {
			return s.isEmpty() ? null : Double.parseDouble(s);
		} catch (NumberFormatException e) {
			return null;
		}
	}

	// ---- a Filter: each member that is a Condition -----------------------------------------

	/** Applies each available Condition of a serialized Filter, and its orders. */
	public Query filter(JsonObject filter) {
		List<JsonObject> ordered = new ArrayList<>();
		for (Map.Entry<String, JsonElement> e : filter.entrySet()) {
			if (!isCondition(e.getValue())) {
				continue;
			}
			JsonObject c = e.getValue().getAsJsonObject();
			condition(c);
			if (c.has("order") && c.get("order").getAsInt() != 0) {
				ordered.add(c);
			}
		}
		ordered.sort(Comparator.comparingInt(c -> Math.abs(c.get("order").getAsInt())));
		for (JsonObject c : ordered) {
			orderBy(c.get("name").getAsString(), c.get("order").getAsInt() < 0);
		}
		return this;
	}

	static boolean isCondition(JsonElement v) {
		return v != null && v.isJsonObject() && v.getAsJsonObject().has("name") && v.getAsJsonObject().has("operator");
	}

	void condition(JsonObject c) {
		boolean available = c.has("available") && c.get("available").getAsBoolean();
		JsonElement value = c.get("value");
		if (!available || value == null || value.isJsonNull()) {
			return;
		}
		int op = c.get("operator").getAsInt();
		JsonElement value2 = c.get("value2");
		if ((op == BETWEEN || op == NOT_BETWEEN) && (value2 == null || value2.isJsonNull())) {
			return;
		}
		where(c.get("name").getAsString(), op, value, value2);
	}

	// ---- a Conditions object: plain fields, read the way the list screens set them ----------

	/**
	 * type picks whose rows (0, 1 buyer; 2, 3 seller; 4 courier; 5 agent); status 0 means all;
	 * startDate/endDate bound the start time by day unless all or longOlder is set (future: from
	 * startDate on); keyWord matches the name; businessScope is one of the company's categories;
	 * delivery 1 delivers, 2 does not; order sorts by the code of CompanySearch (10 sales volume,
	 * 20 popularity, 30 newest, 40 credit, 60 price), a negative code descending; any other set
	 * field is compared with the row field of its name.
	 */
	public Query conditions(JsonObject cond, Long userId) {
		boolean future = flag(cond, "future"), all = flag(cond, "all"), older = flag(cond, "longOlder");
		for (Map.Entry<String, JsonElement> e : cond.entrySet()) {
			String k = e.getKey();
			JsonElement v = e.getValue();
			if (isCondition(v)) {
				condition(v.getAsJsonObject());
				continue;
			}
			switch (k) {
			case "type":
				String path = new String[] { "user", "user", "company.owner", "company.owner", "courier", "agent" }[Math
						.max(0, Math.min(5, v.getAsInt()))];
				where(row -> userId != null && userId.equals(Store.idOf(store.resolve(row, path))));
				break;
			case "status":
				if (v.getAsInt() != 0) {
					where("status", EQUAL, v, null);
				}
				break;
			case "keyWord":
				if (!text(v).isEmpty()) {
					where("name", LIKE, v, null);
				}
				break;
			case "businessScope":
				Long scope = Store.idOf(v);
				where(row -> scope == null || (";" + text(row.get("categories")) + ";").contains(";" + scope + ";"));
				break;
			case "delivery":
				if (v.getAsInt() != 0) {
					where(row -> flag(row, "delivery") == (v.getAsInt() == 1));
				}
				break;
			case "order":
				String by = Map.of(10, "salesVolume", 20, "popularity", 30, "id", 40, "credit", 60, "consumerGrade")
						.get(Math.abs(v.getAsInt()));
				if (by != null) {
					orderBy(by, v.getAsInt() < 0);
				}
				break;
			case "startDate":
			case "endDate":
			case "nowDate":
			case "future":
			case "all":
			case "longOlder":
			case "date":
				break;
			case "ishadEvaluation":
				if (v.isJsonPrimitive() && v.getAsJsonPrimitive().isBoolean()) {
					boolean had = v.getAsBoolean();
					where(row -> (number(row.get("evaluate")) != null && number(row.get("evaluate")) >= 0) == had);
				}
				break;
			case "companyType":
				where("type", EQUAL, v, null);
				break;
			case "site":
				Long site = Store.idOf(v);
				where(row -> row.has("sites") && !row.get("sites").isJsonNull()
						? (";" + text(row.get("sites")) + ";").contains(";" + site + ";")
						: site != null && site.equals(Store.idOf(store.resolve(row, "site"))));
				break;
			case "diningType":
				Long dt = Store.idOf(v);
				where(row -> row.has("times") && !row.get("times").isJsonNull()
						? (";" + text(row.get("times")) + ";").contains(";" + dt + ";")
						: dt != null && dt.equals(Store.idOf(store.resolve(row, "diningType"))));
				break;
			default:
				boolean set = v.isJsonObject() ? Store.idOf(v) != null
						: v.isJsonPrimitive() && !text(v).isEmpty() && !text(v).equals("false") && !text(v).equals("0");
				if (set) {
					where(row -> !row.has(k) || test(store.resolve(row, k), EQUAL, v, null));
				}
			}
		}
		Long start = store.millis(cond.get("startDate"));
		Long end = store.millis(cond.get("endDate"));
		if (start == null) {
			start = store.millis(cond.get("nowDate"));
		}
		long today = Store.startOfDay(new Date()).getTimeInMillis();
		if (future) {
			long from = start == null ? today : Store.startOfDay(new Date(start)).getTimeInMillis();
			where(row -> { Long t = time(row); return t != null && t >= from; });
		} else if (older) {
			where(row -> { Long t = time(row); return t != null && t < today; });
		} else if (!all && (start != null || end != null)) {
			long from = start == null ? Long.MIN_VALUE : Store.startOfDay(new Date(start)).getTimeInMillis();
			long to = end == null ? Long.MAX_VALUE : dayAfter(end);
			where(row -> { Long t = time(row); return t == null || t >= from && t < to; });
		}
		orderBy("startTime", true);
		orderBy("id", true);
		return this;
	}

	static boolean flag(JsonObject o, String k) {
		return o.has(k) && o.get(k).isJsonPrimitive() && text(o.get(k)).equals("true");
	}

	static long dayAfter(long t) {
		Calendar c = Store.startOfDay(new Date(t));
		c.add(Calendar.DAY_OF_MONTH, 1);
		return c.getTimeInMillis();
	}

	Long time(JsonObject row) {
		Long t = store.millis(row.get("startTime"));
		return t != null ? t : store.millis(row.get("creationTime"));
	}

	// ---- the condition text that Filter.buildConditions writes ------------------------------

	/**
	 * Parses text such as " $.company.id=5 AND  $.name LIKE '%rice%' ORDER BY  $.price  DESC ",
	 * with AND, OR, parentheses, BETWEEN x AND y, IS [NOT] NULL and =NULL.
	 */
	public Query text(String text) {
		if (text == null || text.trim().isEmpty()) {
			return this;
		}
		Parser p = new Parser(text);
		if (!p.peekWord("ORDER")) {
			where(p.or());
		}
		if (p.word("ORDER") && p.word("BY")) {
			do {
				String path = p.path();
				boolean desc = p.word("DESC");
				if (!desc) {
					p.word("ASC");
				}
				orderBy(path, desc);
			} while (p.symbol(","));
		}
		return this;
	}

	class Parser {
		final String s;
		int i;

		Parser(String s) {
			this.s = s;
		}

		void skip() {
			while (i < s.length() && Character.isWhitespace(s.charAt(i))) {
				i++;
			}
		}

		boolean peekWord(String w) {
			skip();
			return s.regionMatches(true, i, w, 0, w.length())
					&& (i + w.length() == s.length() || !Character.isLetterOrDigit(s.charAt(i + w.length())));
		}

		boolean word(String w) {
			if (peekWord(w)) {
				i += w.length();
				return true;
			}
			return false;
		}

		boolean symbol(String w) {
			skip();
			if (s.startsWith(w, i)) {
				i += w.length();
				return true;
			}
			return false;
		}

		Predicate<JsonObject> or() {
			Predicate<JsonObject> p = and();
			while (word("OR")) {
				p = p.or(and());
			}
			return p;
		}

		Predicate<JsonObject> and() {
			Predicate<JsonObject> p = clause();
			while (word("AND")) {
				p = p.and(clause());
			}
			return p;
		}

		Predicate<JsonObject> clause() {
			if (symbol("(")) {
				Predicate<JsonObject> p = or();
				symbol(")");
				return p;
			}
			if (word("NOT")) {
				return clause().negate();
			}
			String path = path();
			int op;
			JsonElement v2 = null;
			if (word("IS")) {
				op = word("NOT") ? NOT_NULL : IS_NULL;
				word("NULL");
				return row -> test(store.resolve(row, path), op, null, null);
			}
			boolean not = word("NOT");
			if (word("LIKE")) {
				op = not ? NOT_LIKE : LIKE;
			} else if (word("BETWEEN")) {
				op = not ? NOT_BETWEEN : BETWEEN;
			} else if (symbol("!=") || symbol("<>")) {
				op = NOT_EQUAL;
			} else if (symbol("<=")) {
				op = LE;
			} else if (symbol(">=")) {
				op = GE;
			} else if (symbol("<")) {
				op = LT;
			} else if (symbol(">")) {
				op = GT;
			} else {
				symbol("=");
				op = EQUAL;
			}
			JsonElement v = value();
			if (op == BETWEEN || op == NOT_BETWEEN) {
				word("AND");
				v2 = value();
			}
			if (v == null) {
				int nop = op == NOT_EQUAL ? NOT_NULL : IS_NULL;
				return row -> test(store.resolve(row, path), nop, null, null);
			}
			int fop = op;
			JsonElement fv2 = v2;
			return row -> test(store.resolve(row, path), fop, v, fv2);
		}

		String path() {
			skip();
			int b = i;
			while (i < s.length() && (Character.isLetterOrDigit(s.charAt(i)) || "._$".indexOf(s.charAt(i)) >= 0)) {
				i++;
			}
			String p = s.substring(b, i);
			// Drop the "$." alias that the filters write before each path.
			return p.startsWith("$.") ? p.substring(2) : p;
		}

		JsonElement value() {
			skip();
			if (symbol("'")) {
				StringBuilder sb = new StringBuilder();
				while (i < s.length()) {
					char c = s.charAt(i++);
					if (c == '\'') {
						if (i < s.length() && s.charAt(i) == '\'') {
							i++;
						} else {
							break;
						}
					}
					sb.append(c);
				}
				return new JsonPrimitive(sb.toString());
			}
			if (word("NULL")) {
				return null;
			}
			int b = i;
			while (i < s.length() && !Character.isWhitespace(s.charAt(i)) && s.charAt(i) != ')') {
				i++;
			}
			return new JsonPrimitive(s.substring(b, i));
		}
	}
}
