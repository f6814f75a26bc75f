// Stands in for the app's own backend, which can't be had here: post bars and the posts of a bar,
// as BarPostPresenter calls them (kind "postBar"; posts are Community's kind "post", with "barId").
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Bar rows have the fields of bean.BaBean a bar shows (name, barImg) plus "id"; followNum and
 * hasCollect are counted from Follows' rows of targetType "bar" (ParamContent.POSTBAR) on every
 * read. A bar or post with recommendFlag "1" is recommended; a post with topFlag "1" is on top.
 */
public class Bars {

    public static final String BAR = "postBar";
    public static final String TARGET_TYPE = "bar";

    static void add() {
        // id: the bar with its followers and the session user's follow.
        StubServer.on("postBar/getPostBar", call -> {
            String id = call.need("id");
            JsonObject shown = Rows.byId(call, BAR, "id", id).deepCopy();
            shown.addProperty("followNum", Follows.count(call.store, TARGET_TYPE, id));
            shown.addProperty("hasCollect", Follows.followed(call, TARGET_TYPE, id));
            return shown;
        });

        // page, limit, recommendFlag (when sent): the bars, each with its followers and the
        // session user's follow.
        StubServer.Handler bars = Rows.page(BAR, "name");
        StubServer.on("postBar/getPostBarPage", call -> {
            JsonObject page = (JsonObject) bars.handle(call);
            JsonArray shown = new JsonArray();
            for (JsonElement e : page.getAsJsonArray("list")) {
                JsonObject bar = e.getAsJsonObject().deepCopy();
                String id = Store.text(bar, "id");
                bar.addProperty("followNum", Follows.count(call.store, TARGET_TYPE, id));
                bar.addProperty("hasCollect", Follows.followed(call, TARGET_TYPE, id));
                shown.add(bar);
            }
            page.add("list", shown);
            return page;
        });

        // page, limit, barId (a bar that exists, when sent), recommendFlag, topFlag: the posts with their writer, comment
        // and like counts and the session user's like.
        StubServer.Handler posts = Rows.page(Community.POST, "postTitle");
        StubServer.on("post/getPostPage", call -> {
            String barId = call.str("barId");
            if (barId != null) {
                Rows.byId(call, BAR, "id", barId);
            }
            // MyPostPresenter (mine true): the session user's own posts.
            if ("true".equals(call.str("mine"))) {
                call.body.addProperty("userId", Store.text(call.user(), "userId"));
            }
            JsonObject page = (JsonObject) posts.handle(call);
            JsonArray shown = new JsonArray();
            for (JsonElement e : page.getAsJsonArray("list")) {
                JsonObject post = e.getAsJsonObject().deepCopy();
                String id = Store.text(post, "id");
                JsonObject writer = call.store.find(Accounts.USER, "userId", Store.text(post, "userId"));
                if (writer != null) {
                    post.add("authorName", writer.get("name"));
                    post.add("authorImg", writer.get("userImg"));
                }
                post.addProperty("commentNum", Comments.count(call.store, "post", id));
                post.addProperty("likeNum", Comments.likes(call.store, "post", id));
                post.addProperty("hasLike", Comments.liked(call, "post", id));
                // The post's bar, as a post list with bars (adapter.ArticleAdapter) shows it.
                JsonObject bar = call.store.find(BAR, "id", Store.text(post, "barId"));
                if (bar != null) {
                    post.add("barName", bar.get("name"));
                    post.add("barImg", bar.get("barImg"));
                    post.addProperty("barFollowNum", Follows.count(call.store, TARGET_TYPE, Store.text(bar, "id")));
                    post.addProperty("barPostNum", call.store.rows(Community.POST).stream()
                            .filter(p -> Store.text(bar, "id").equals(Store.text(p, "barId"))).count());
                }
                shown.add(post);
            }
            page.add("list", shown);
            return page;
        });
    }
}
