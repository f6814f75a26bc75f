// Stands in for the app's own backend, which can't be had here: the reading lists' calls that no
// other area answers: the question list and asking (AnswerListPresenter, AskPresenter).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Question rows are Issues' kind "issue" (bean.IssueBean plus "id" and "categoryId", a category
 * of type "8").
 */
public class ReadingLists {

    static void add() {
        // AnswerListPresenter.getIssuePage: page, limit, categoryId; getIssuePage2: title (keyword).
        // Each with its reply count, counted from the stored replies.
        StubServer.Handler issues = Rows.page("issue", "title");
        StubServer.on("issue/getPage", call -> {
            JsonObject page = (JsonObject) issues.handle(call);
            JsonArray list = new JsonArray();
            for (JsonElement row : page.getAsJsonArray("list")) {
                JsonObject shown = row.getAsJsonObject().deepCopy();
                shown.addProperty("replyNum", Issues.replies(call.store, Store.text(shown, "id")));
                list.add(shown);
            }
            page.add("list", list);
            return page;
        });

        // AskPresenter.issueSave: categoryId (a question category), title, content; signed with the
        // logged-in user's name and picture.
        StubServer.on("issue/save", call -> {
            JsonObject user = call.user();
            String categoryId = call.need("categoryId");
            boolean known = false;
            for (JsonObject category : call.store.rows("category")) {
                known |= "8".equals(Store.text(category, "type")) && categoryId.equals(Store.text(category, "id"));
            }
            if (!known) {
                throw new Call.Fail(Call.Fail.NOT_FOUND, "问题类型不存在（id=" + categoryId + "）");
            }
            JsonObject issue = new JsonObject();
            issue.addProperty("categoryId", categoryId);
            issue.addProperty("title", call.need("title"));
            issue.addProperty("content", call.need("content"));
            issue.addProperty("userId", Store.text(user, "userId"));
            issue.addProperty("publishUserName", Store.text(user, "name"));
            issue.addProperty("publishUserImg", Store.text(user, "userImg"));
            issue.addProperty("replyNum", 0);
            return Store.text(call.store.insert("issue", "id", issue), "id");
        });
    }
}
