// Stands in for the app's own backend, which can't be had here: comments, replies and likes of any
// item, shared by every screen that shows them (book, audio, article, post, course, video ...).
// Other areas reuse it: their detail endpoints read Comments.count / likes / liked for an item's
// counts and like state; the paths are the ones in network/ApiServer.java (act/getCommentPage,
// act/saveComment, act/reply, act/like).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * Kinds: "comment" (id, linkId, type, userId, content, createDate, quoteId: the item of that id
 * and type commented on), "reply" (id, commentId, userId, replyUserId, content, createDate),
 * "like" (targetType, targetId, userId). Comments are answered as bean.CommentBean: the writer's
 * name and picture, the like count and the session user's like state, and the replies
 * (bean.ReplyBean) are computed on each read, newest comment first. Seeded comment ids are kept
 * apart across the areas' seed files (1001.. books, 1101.. community, ...).
 */
public class Comments {

    public static final String COMMENT = "comment";
    public static final String REPLY = "reply";
    public static final String LIKE = "like";

    static void add() {
        // linkId, type, page, limit: the comments of an item; mine (true): the session user's own
        // comments, each with the commented item's name and picture (Follows.target) and the
        // comment it quotes.
        StubServer.on("act/getCommentPage", call -> {
            List<JsonObject> found = new ArrayList<>();
            if ("true".equals(call.str("mine"))) {
                String userId = Store.text(call.user(), "userId");
                for (JsonObject row : call.store.rows(COMMENT)) {
                    if (userId.equals(Store.text(row, "userId"))) {
                        found.add(row);
                    }
                }
            } else {
                String linkId = call.need("linkId");
                String type = call.need("type");
                for (JsonObject row : call.store.rows(COMMENT)) {
                    if (linkId.equals(Store.text(row, "linkId")) && type.equals(Store.text(row, "type"))) {
                        found.add(row);
                    }
                }
            }
            Collections.reverse(found);
            int limit = Math.max(1, call.num("limit", 10));
            int page = Math.max(1, call.num("page", 1));
            int from = Math.min(found.size(), (page - 1) * limit);
            int to = Math.min(found.size(), from + limit);
            JsonArray list = new JsonArray();
            for (JsonObject row : found.subList(from, to)) {
                JsonObject shown = shown(call, row);
                if ("true".equals(call.str("mine"))) {
                    JsonObject target = Follows.target(call.store, Store.text(row, "type"), Store.text(row, "linkId"));
                    shown.add("sourceName", target == null ? null : target.get("targetName"));
                    shown.add("sourceImg", target == null ? null : target.get("targetImg"));
                    JsonObject quote = call.store.find(COMMENT, "id", Store.text(row, "quoteId"));
                    if (quote != null) {
                        shown.add("quote", shown(call, quote));
                    }
                }
                list.add(shown);
            }
            JsonObject data = new JsonObject();
            data.addProperty("totalCount", found.size());
            data.addProperty("totalPage", (found.size() + limit - 1) / limit);
            data.add("list", list);
            return data;
        });

        // linkId, type, content (quoteId optional); logged in.
        StubServer.on("act/saveComment", call -> {
            JsonObject user = call.user();
            JsonObject row = new JsonObject();
            row.addProperty("linkId", call.need("linkId"));
            row.addProperty("type", call.need("type"));
            row.addProperty("content", call.need("content"));
            row.addProperty("quoteId", call.str("quoteId"));
            row.add("userId", user.get("userId"));
            row.addProperty("createDate", now());
            return Store.text(call.store.insert(COMMENT, "id", row), "id");
        });

        // commentId (a comment that exists), content, replyUserId (optional); logged in.
        StubServer.on("act/reply", call -> {
            JsonObject user = call.user();
            String commentId = call.need("commentId");
            Rows.byId(call, COMMENT, "id", commentId);
            JsonObject row = new JsonObject();
            row.addProperty("commentId", commentId);
            row.addProperty("content", call.need("content"));
            row.addProperty("replyUserId", call.str("replyUserId"));
            row.add("userId", user.get("userId"));
            row.addProperty("createDate", now());
            return Store.text(call.store.insert(REPLY, "id", row), "id");
        });

        // flag "0" likes, "1" takes the like back; targetType, targetId; logged in.
        StubServer.on("act/like", call -> {
            String userId = Store.text(call.user(), "userId");
            String flag = call.need("flag");
            String targetType = call.need("targetType");
            String targetId = call.need("targetId");
            JsonObject like = find(call.store, targetType, targetId, userId);
            if ("0".equals(flag)) {
                if (like == null) {
                    like = new JsonObject();
                    like.addProperty("targetType", targetType);
                    like.addProperty("targetId", targetId);
                    like.addProperty("userId", userId);
                    call.store.rows(LIKE).add(like);
                }
            } else if ("1".equals(flag)) {
                if (like != null) {
                    call.store.remove(LIKE, like);
                }
            } else {
                throw new Call.Fail(Call.Fail.BAD_REQUEST, "参数错误：flag");
            }
            return null;
        });
    }

    /** The number of comments on the item. */
    public static int count(Store store, String type, String linkId) {
        int n = 0;
        for (JsonObject row : store.rows(COMMENT)) {
            if (linkId.equals(Store.text(row, "linkId")) && type.equals(Store.text(row, "type"))) {
                n++;
            }
        }
        return n;
    }

    /** The number of likes of the target. */
    public static int likes(Store store, String targetType, String targetId) {
        int n = 0;
        for (JsonObject row : store.rows(LIKE)) {
            if (targetId.equals(Store.text(row, "targetId")) && targetType.equals(Store.text(row, "targetType"))) {
                n++;
            }
        }
        return n;
    }

    /** Whether the session's user likes the target (false when not logged in). */
    public static boolean liked(Call call, String targetType, String targetId) {
        String userId = call.store.sessionUser(call.token);
        return userId != null && find(call.store, targetType, targetId, userId) != null;
    }

    private static JsonObject find(Store store, String targetType, String targetId, String userId) {
        for (JsonObject row : store.rows(LIKE)) {
            if (targetId.equals(Store.text(row, "targetId")) && targetType.equals(Store.text(row, "targetType"))
                    && userId.equals(Store.text(row, "userId"))) {
                return row;
            }
        }
        return null;
    }

    /**
     * A comment row as bean.CommentBean shows it. Screens like a comment under targetType
     * "comment" or (AllCommentActivity) under the type of the item it is on: both count.
     */
    private static JsonObject shown(Call call, JsonObject row) {
        JsonObject shown = row.deepCopy();
        String id = Store.text(row, "id");
        JsonObject user = call.store.find(Accounts.USER, "userId", Store.text(row, "userId"));
        shown.add("userName", user == null ? null : user.get("name"));
        shown.add("userImg", user == null ? null : user.get("userImg"));
        int likes = 0;
        boolean liked = false;
        String me = call.store.sessionUser(call.token);
        for (JsonObject like : call.store.rows(LIKE)) {
            String likeType = Store.text(like, "targetType");
            if (id.equals(Store.text(like, "targetId")) && (COMMENT.equals(likeType) || likeType.equals(Store.text(row, "type")))) {
                likes++;
                liked |= me != null && me.equals(Store.text(like, "userId"));
            }
        }
        shown.addProperty("likesNum", likes);
        shown.addProperty("hasLike", liked);
        JsonArray replys = new JsonArray();
        for (JsonObject reply : call.store.rows(REPLY)) {
            if (id.equals(Store.text(reply, "commentId"))) {
                JsonObject r = new JsonObject();
                JsonObject replier = call.store.find(Accounts.USER, "userId", Store.text(reply, "userId"));
                r.add("replyUserName", replier == null ? null : replier.get("name"));
                r.add("content", reply.get("content"));
                replys.add(r);
            }
        }
        shown.add("replys", replys);
        return shown;
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
    }
}
