// Stands in for the app's own backend, which can't be had here: one request to StubServer (the
// JSON body a presenter sent and the "token" header ApiRetrofit adds), as endpoint handlers read it.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public class Call {

    public final String path;
    public final JsonObject body;
    public final String token;
    public final Store store;

    public Call(String path, JsonObject body, String token, Store store) {
        this.path = path;
        this.body = body;
        this.token = token;
        this.store = store;
    }

    /** The body value as text; null when absent, null or empty. */
    public String str(String key) {
        JsonElement v = body.get(key);
        if (v == null || v.isJsonNull()) {
            return null;
        }
        String s = v.isJsonPrimitive() ? v.getAsString() : v.toString();
        return s.isEmpty() ? null : s;
    }

    /** The body value as text; an error answer when it is missing. */
    public String need(String key) throws Fail {
        String s = str(key);
        if (s == null) {
            throw new Fail(Fail.BAD_REQUEST, "缺少参数：" + key);
        }
        return s;
    }

    public int num(String key, int def) {
        String s = str(key);
        try {
            return s == null ? def : (int) Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return def;
        }
    }

    /** The user row of the session the token names; an error answer when there is none. */
    public JsonObject user() throws Fail {
        JsonObject user = store.find(Accounts.USER, "userId", store.sessionUser(token));
        if (user == null) {
            throw new Fail(Fail.NOT_LOGGED_IN, "请先登录");
        }
        return user;
    }

    /** Ends the handler with an error envelope: the code (not 200) and the message the app shows. */
    public static class Fail extends Exception {
        public static final int BAD_REQUEST = 400;
        public static final int NOT_LOGGED_IN = 401;
        public static final int NOT_FOUND = 404;

        public final int code;

        public Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }
}
