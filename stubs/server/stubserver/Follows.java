// Stands in for the app's own backend, which can't be had here: follows and collects of any item
// (books, audios, libraries, posts, exhibitions, experts, live talks, courses, short videos ...),
// shared by every screen that follows. Other areas reuse it: their detail endpoints read
// Follows.followed / count for an item's follow state, and register their kind with
// Follows.target(...) so act/follow checks the id and act/getMyFollowPage names the item; the paths
// are the ones in network/ApiServer.java (act/follow, act/getMyFollowPage).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Kind "follow": targetType, targetId, userId, addTime (targetType as the screen sends it, e.g.
 * "ebook", "audio", "6" for a library). Answered as bean.FollowBean. A follow is of the row that its
 * targetType registers, so types registered to one kind (experts, organ, company) find the same follows.
 */
public class Follows {

    public static final String FOLLOW = "follow";

    // targetType -> {kind, idField, nameField, imgField}
    private static final Map<String, String[]> TARGETS = new HashMap<>();

    static void add() {
        // flag 0 follows, 1 takes the follow back; targetId, targetType; logged in. A target of a
        // registered type must exist.
        StubServer.on("act/follow", call -> {
            String userId = Store.text(call.user(), "userId");
            String flag = call.need("flag");
            String targetType = call.need("targetType");
            String targetId = call.need("targetId");
            String[] t = TARGETS.get(targetType);
            if (t != null) {
                Rows.byId(call, t[0], t[1], targetId);
            }
            JsonObject follow = find(call.store, targetType, targetId, userId);
            if (flag.equals("0")) {
                if (follow == null) {
                    follow = new JsonObject();
                    follow.addProperty("targetType", targetType);
                    follow.addProperty("targetId", targetId);
                    follow.addProperty("userId", userId);
                    follow.addProperty("addTime", Comments.now());
                    call.store.insert(FOLLOW, "id", follow);
                }
            } else if (flag.equals("1")) {
                if (follow != null) {
                    call.store.remove(FOLLOW, follow);
                }
            } else {
                throw new Call.Fail(Call.Fail.BAD_REQUEST, "参数错误：flag");
            }
            return null;
        });

        // targetType (optional), page, limit: the session user's follows, newest first, each with
        // the item's fields (registered types) and targetName / targetImg.
        StubServer.on("act/getMyFollowPage", call -> {
            String userId = Store.text(call.user(), "userId");
            String targetType = call.str("targetType");
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject row : call.store.rows(FOLLOW)) {
                if (userId.equals(Store.text(row, "userId"))
                        && (targetType == null || targetType.equals(Store.text(row, "targetType")))) {
                    found.add(row);
                }
            }
            Collections.reverse(found);
            int limit = Math.max(1, call.num("limit", call.num("size", 10)));
            int page = Math.max(1, call.num("page", 1));
            int from = Math.min(found.size(), (page - 1) * limit);
            int to = Math.min(found.size(), from + limit);
            JsonArray list = new JsonArray();
            for (JsonObject row : found.subList(from, to)) {
                JsonObject target = target(call.store, Store.text(row, "targetType"), Store.text(row, "targetId"));
                JsonObject shown = target == null ? new JsonObject() : target;
                for (String key : row.keySet()) {
                    shown.add(key, row.get(key));
                }
                shown.addProperty("hasFollow", true);
                shown.addProperty("followNum", count(call.store, Store.text(row, "targetType"), Store.text(row, "targetId")));
                list.add(shown);
            }
            JsonObject data = new JsonObject();
            data.addProperty("totalCount", found.size());
            data.addProperty("totalPage", (found.size() + limit - 1) / limit);
            data.add("list", list);
            return data;
        });
    }

    /** Registers how a follow's (or comment's) targetType names its row: kind, id, name and picture fields. */
    public static void target(String targetType, String kind, String idField, String nameField, String imgField) {
        TARGETS.put(targetType, new String[]{kind, idField, nameField, imgField});
    }

    /** A copy of the target's row with targetName / targetImg, or null (type not registered, or no such row). */
    public static JsonObject target(Store store, String targetType, String targetId) {
        String[] t = TARGETS.get(targetType);
        JsonObject row = t == null ? null : store.find(t[0], t[1], targetId);
        if (row == null) {
            return null;
        }
        JsonObject copy = row.deepCopy();
        copy.add("targetName", row.get(t[2]));
        copy.add("targetImg", row.get(t[3]));
        return copy;
    }

    /** Whether the session's user follows the target (false when not logged in). */
    public static boolean followed(Call call, String targetType, String targetId) {
        String userId = call.store.sessionUser(call.token);
        return userId != null && find(call.store, targetType, targetId, userId) != null;
    }

    /** The number of users following the target. */
    public static int count(Store store, String targetType, String targetId) {
        int n = 0;
        for (JsonObject row : store.rows(FOLLOW)) {
            if (targetId.equals(Store.text(row, "targetId")) && sameRow(targetType, Store.text(row, "targetType"))) {
                n++;
            }
        }
        return n;
    }

    private static JsonObject find(Store store, String targetType, String targetId, String userId) {
        for (JsonObject row : store.rows(FOLLOW)) {
            if (targetId.equals(Store.text(row, "targetId")) && sameRow(targetType, Store.text(row, "targetType"))
                    && userId.equals(Store.text(row, "userId"))) {
                return row;
            }
        }
        return null;
    }

    /** Whether two targetTypes name the same kind of row: equal, or registered to one kind (experts, organ, company). */
    private static boolean sameRow(String targetType, String other) {
        String[] t = TARGETS.get(targetType);
        String[] o = TARGETS.get(other);
        return targetType.equals(other) || (t != null && o != null && t[0].equals(o[0]));
    }
}
