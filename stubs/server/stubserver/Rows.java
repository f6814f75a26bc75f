// Stands in for the app's own backend, which can't be had here: the generic list, detail and
// write rules that StubServer's endpoints are built from, computed from the Store's rows.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * The filter rule of lists: a body key that names a field of the kind's rows keeps the rows whose
 * field has that value (compared as text), or any of the values of a comma-joined list (empty parts
 * ignored); a keyword key keeps the rows whose title field holds
 * the text (any case). Keyword specs are "key" (the title field has the same name as the key) or
 * "key:field". Other keys, and keys sent empty or null, don't filter. "order" names a field to sort
 * the rows by, largest number first (rows without a number there last). Pages: "page" (from 1) and
 * "limit" (or "size"), 10 a page when not sent.
 */
public class Rows {

    private static final Set<String> PAGING = Set.of("page", "limit", "size");

    /** A paged list: {totalCount, totalPage, list}, the form of the app's *Data page beans. */
    public static StubServer.Handler page(String kind, String... keywords) {
        return call -> {
            List<JsonObject> found = filter(call, kind, keywords);
            int limit = Math.max(1, call.num("limit", call.num("size", 10)));
            int page = Math.max(1, call.num("page", 1));
            int from = Math.min(found.size(), (page - 1) * limit);
            int to = Math.min(found.size(), from + limit);
            JsonObject data = new JsonObject();
            data.addProperty("totalCount", found.size());
            data.addProperty("totalPage", (found.size() + limit - 1) / limit);
            data.add("list", Store.array(found.subList(from, to)));
            return data;
        };
    }

    /** The whole filtered list, unpaged. */
    public static StubServer.Handler list(String kind, String... keywords) {
        return call -> Store.array(filter(call, kind, keywords));
    }

    /** One row by the body's "id"; an error answer naming the id when there is none. */
    public static StubServer.Handler detail(String kind) {
        return call -> byId(call, kind, "id", call.need("id"));
    }

    /**
     * Stores the body as a new row of the kind (with a new id, the session's userId when logged
     * in, and createTime), after checking the required keys; answers the new id.
     */
    public static StubServer.Handler save(String kind, String... required) {
        return call -> {
            for (String key : required) {
                call.need(key);
            }
            JsonObject row = call.body.deepCopy();
            String userId = call.store.sessionUser(call.token);
            if (userId != null) {
                row.addProperty("userId", userId);
            }
            row.addProperty("createTime", String.valueOf(System.currentTimeMillis()));
            return Store.text(call.store.insert(kind, "id", row), "id");
        };
    }

    public static JsonObject byId(Call call, String kind, String idField, String id) throws Call.Fail {
        JsonObject row = call.store.find(kind, idField, id);
        if (row == null) {
            throw new Call.Fail(Call.Fail.NOT_FOUND, "内容不存在或已删除（id=" + id + "）");
        }
        return row;
    }

    public static List<JsonObject> filter(Call call, String kind, String... keywords) {
        List<JsonObject> rows = call.store.rows(kind);
        Set<String> fields = new HashSet<>();
        for (JsonObject row : rows) {
            fields.addAll(row.keySet());
        }
        Map<String, String> titleOf = new HashMap<>();
        for (String spec : keywords) {
            String[] kf = spec.split(":", 2);
            titleOf.put(kf[0], kf.length > 1 ? kf[1] : kf[0]);
        }
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject row : rows) {
            boolean keep = true;
            for (Map.Entry<String, JsonElement> e : call.body.entrySet()) {
                String key = e.getKey();
                String value = call.str(key);
                if (value == null || PAGING.contains(key)) {
                    continue;
                }
                if (titleOf.containsKey(key)) {
                    String title = Store.text(row, titleOf.get(key));
                    keep &= title != null && title.toLowerCase(Locale.ROOT).contains(value.toLowerCase(Locale.ROOT));
                } else if (fields.contains(key)) {
                    String field = Store.text(row, key);
                    keep &= field != null && !field.isEmpty() && Arrays.asList(value.split(",")).contains(field);
                }
            }
            if (keep) {
                found.add(row);
            }
        }
        String order = call.str("order");
        if (order != null) {
            found.sort(Comparator.comparingDouble((JsonObject row) -> number(row, order)).reversed());
        }
        return found;
    }

    private static double number(JsonObject row, String field) {
        try {
            return Double.parseDouble(Store.text(row, field));
        } catch (NumberFormatException | NullPointerException e) {
            return Double.NEGATIVE_INFINITY;
        }
    }
}
