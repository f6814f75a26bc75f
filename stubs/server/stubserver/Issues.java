// Stands in for the app's own backend, which can't be had here: a question and its replies, as
// AskDetailsPresenter calls them (kinds "issue" and "issueReply").
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

/**
 * Question rows have the fields of bean.IssueBean plus "id"; reply rows have the reply fields of
 * IssueBean plus "id", "issueId" (the question) and "userId" (who wrote it); likeNum and hasLike
 * are counted from Comments' like rows on every read.
 */
public class Issues {

    private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");

    static void add() {
        // id; the reply count is counted from the stored replies.
        StubServer.on("issue/get", call -> {
            JsonObject issue = Rows.byId(call, "issue", "id", call.need("id")).deepCopy();
            issue.addProperty("replyNum", replies(call.store, call.str("id")));
            return issue;
        });

        // page, limit, issueId (a question that exists): the replies with their like counts and the
        // session user's like (targetType "comment", as the app likes a reply).
        StubServer.Handler replyPage = Rows.page("issueReply");
        StubServer.on("issueReply/getPage", call -> {
            Rows.byId(call, "issue", "id", call.need("issueId"));
            JsonObject page = (JsonObject) replyPage.handle(call);
            JsonArray shown = new JsonArray();
            for (JsonElement e : page.getAsJsonArray("list")) {
                JsonObject reply = e.getAsJsonObject().deepCopy();
                reply.addProperty("likeNum", Comments.likes(call.store, Comments.COMMENT, Store.text(reply, "id")));
                reply.addProperty("hasLike", Comments.liked(call, Comments.COMMENT, Store.text(reply, "id")));
                shown.add(reply);
            }
            page.add("list", shown);
            return page;
        });

        // issueId, content; the reply is signed with the logged-in user's name and picture.
        StubServer.on("issueReply/save", call -> {
            JsonObject user = call.user();
            Rows.byId(call, "issue", "id", call.need("issueId"));
            JsonObject reply = new JsonObject();
            reply.addProperty("issueId", call.need("issueId"));
            reply.addProperty("content", call.need("content"));
            reply.addProperty("userId", Store.text(user, "userId"));
            reply.addProperty("answerUserName", Store.text(user, "name"));
            reply.addProperty("answerUserImg", Store.text(user, "userImg"));
            reply.addProperty("answerDate", LocalDateTime.now().format(DATE));
            reply.addProperty("commentNum", "0");
            return Store.text(call.store.insert("issueReply", "id", reply), "id");
        });
    }

    /** The number of stored replies to the question. */
    static int replies(Store store, String issueId) {
        int replies = 0;
        for (JsonObject reply : store.rows("issueReply")) {
            if (issueId.equals(Store.text(reply, "issueId"))) {
                replies++;
            }
        }
        return replies;
    }
}
