// Stands in for the app's own backend (its database), which can't be had here: the in-memory
// store behind StubServer, loaded from the seed files (stubserver/seed*.json), plus the sessions and SMS codes.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * The seed file is one JSON object: a key whose value is an array is a kind of rows (user, help,
 * ebook, ...), a key whose value is an object is a setting (config, orgConfig). Rows are JSON
 * objects with the field names of the app's beans.
 */
public class Store {

    private final Map<String, List<JsonObject>> rows = new HashMap<>();
    private final Map<String, JsonObject> settings = new HashMap<>();
    // token -> userId
    private final Map<String, String> sessions = new HashMap<>();
    // validateType + ":" + mobile -> code
    private final Map<String, String> smsCodes = new HashMap<>();
    private final SecureRandom random = new SecureRandom();

    /** Loads the seed files in order; an area's file adds its kinds and settings to the others'. */
    public static Store load(String... resources) {
        Store store = new Store();
        for (String resource : resources) {
            InputStream in = Store.class.getClassLoader().getResourceAsStream(resource);
            if (in == null) {
                throw new IllegalStateException("seed file not on the class path: " + resource);
            }
            JsonObject seed = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            for (Map.Entry<String, JsonElement> e : seed.entrySet()) {
                if (e.getValue().isJsonArray()) {
                    List<JsonObject> list = store.rows.computeIfAbsent(e.getKey(), k -> new ArrayList<>());
                    for (JsonElement row : e.getValue().getAsJsonArray()) {
                        list.add(row.getAsJsonObject());
                    }
                } else {
                    store.settings.put(e.getKey(), e.getValue().getAsJsonObject());
                }
            }
        }
        return store;
    }

    public synchronized List<JsonObject> rows(String kind) {
        return rows.computeIfAbsent(kind, k -> new ArrayList<>());
    }

    public synchronized JsonObject setting(String name) {
        JsonObject s = settings.get(name);
        return s == null ? new JsonObject() : s;
    }

    /** The first row of the kind whose field equals the value (compared as text), or null. */
    public synchronized JsonObject find(String kind, String field, String value) {
        if (value == null) {
            return null;
        }
        for (JsonObject row : rows(kind)) {
            if (value.equals(text(row, field))) {
                return row;
            }
        }
        return null;
    }

    /** Adds the row under a new id in its id field (one above the highest numeric id of the kind). */
    public synchronized JsonObject insert(String kind, String idField, JsonObject row) {
        long max = 0;
        for (JsonObject r : rows(kind)) {
            try {
                max = Math.max(max, Long.parseLong(text(r, idField)));
            } catch (NumberFormatException | NullPointerException ignored) {
                // a non-numeric id takes no part in numbering
            }
        }
        row.addProperty(idField, String.valueOf(max + 1));
        rows(kind).add(row);
        return row;
    }

    public synchronized boolean remove(String kind, JsonObject row) {
        return rows(kind).remove(row);
    }

    public synchronized String openSession(String userId) {
        String token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, userId);
        return token;
    }

    public synchronized String sessionUser(String token) {
        return token == null ? null : sessions.get(token);
    }

    public synchronized void closeSession(String token) {
        sessions.remove(token);
    }

    public synchronized void closeSessionsOf(String userId) {
        sessions.values().removeIf(userId::equals);
    }

    /** Issues a fresh 6-digit code for the mobile and purpose, remembers it and logs it. */
    public synchronized String issueSmsCode(String mobile, String validateType) {
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(validateType + ":" + mobile, code);
        System.out.println("[stubserver] SMS code for " + mobile + " (" + validateType + "): " + code);
        return code;
    }

    /** The code last issued for the mobile and purpose and not yet used, or null (for tests). */
    public synchronized String smsCode(String mobile, String validateType) {
        return smsCodes.get(validateType + ":" + mobile);
    }

    /** True when the code is the one issued for the mobile and purpose; a matching code is used up. */
    public synchronized boolean useSmsCode(String mobile, String validateType, String code) {
        String key = validateType + ":" + mobile;
        if (code != null && code.equals(smsCodes.get(key))) {
            smsCodes.remove(key);
            return true;
        }
        return false;
    }

    public static String text(JsonObject row, String field) {
        JsonElement v = row.get(field);
        return v == null || v.isJsonNull() ? null : v.isJsonPrimitive() ? v.getAsString() : v.toString();
    }

    public static JsonArray array(List<JsonObject> list) {
        JsonArray a = new JsonArray();
        for (JsonObject o : list) {
            a.add(o);
        }
        return a;
    }
}
