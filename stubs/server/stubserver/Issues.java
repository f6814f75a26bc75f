// Stands in for the app's own backend, which can't be had here: a question and its replies, as
// AskDetailsPresenter calls them (kinds "issue" and "issueReply").
package stubserver;

import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

/**
 * Question rows have the fields of bean.IssueBean plus "id"; reply rows have the reply fields of
 * IssueBean plus "id", "issueId" (the question) and "userId" (who wrote it).
 */
public class Issues {

    private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");

    static void add() {
        // id; the reply count is counted from the stored replies.
        StubServer.on("issue/get", call -> {
            JsonObject issue = Rows.byId(call, "issue", "id", call.need("id")).deepCopy();
            int replies = 0;
            for (JsonObject reply : call.store.rows("issueReply")) {
                if (call.str("id").equals(Store.text(reply, "issueId"))) {
                    replies++;
                }
            }
            issue.addProperty("replyNum", replies);
            return issue;
        });

        // page, limit, issueId (a question that exists).
        StubServer.Handler replyPage = Rows.page("issueReply");
        StubServer.on("issueReply/getPage", call -> {
            Rows.byId(call, "issue", "id", call.need("issueId"));
            return replyPage.handle(call);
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
            reply.addProperty("likeNum", 0);
            reply.addProperty("hasLike", false);
            return Store.text(call.store.insert("issueReply", "id", reply), "id");
        });
    }
}
