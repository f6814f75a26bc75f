// Stands in for the app's own backend, which can't be had here: the lists of live talks with their
// sign-ups (LivePresenter.getLivePage, actSaveApp) and the follow state of exhibitions in the
// exhibition pages (exposition/getPage of Mine), as the list screens of live talks and
// exhibitions call them.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Kinds: the "live" rows of Media (seed-media.json, seed-meetings-lives.json: recommendFlag "1" for the
 * recommended ones) and "liveApp" (a sign-up of userId for the live talk liveId).
 */
public class Lists {

    public static final String LIVE_APP = "liveApp";

    static void add() {
        // Following an exhibition (act/follow of Follows) checks it exists and names it in my follows.
        Follows.target("exposition", Expositions.EXPOSITION, "id", "expositionName", "expositionImg");

        // LivePresenter.getLivePage: page, limit, the fields of the rows (recommendFlag, status,
        // courseType, category1Id, category2Id, sourceId, ...), liveName (part of the name). Each
        // with hasApp: whether the session user signed up for it, and its viewUrl in full.
        StubServer.Handler lives = Rows.page("live", "liveName");
        StubServer.on("live/getPage", call -> {
            JsonObject page = (JsonObject) lives.handle(call);
            String userId = call.store.sessionUser(call.token);
            JsonArray list = new JsonArray();
            for (JsonElement row : page.getAsJsonArray("list")) {
                JsonObject shown = row.getAsJsonObject().deepCopy();
                shown.addProperty("hasApp", userId != null && signUp(call.store, userId, Store.text(shown, "id")) != null);
                shown.addProperty("viewUrl", Media.media(Store.text(shown, "viewUrl")));
                list.add(shown);
            }
            page.add("list", list);
            return page;
        });

        // LivePresenter.actSaveApp: liveId (a live row's id); logged in. Signs the user up once.
        StubServer.on("act/saveApp", call -> {
            String userId = Store.text(call.user(), "userId");
            String liveId = call.need("liveId");
            Rows.byId(call, "live", "id", liveId);
            if (signUp(call.store, userId, liveId) == null) {
                JsonObject row = new JsonObject();
                row.addProperty("userId", userId);
                row.addProperty("liveId", liveId);
                row.addProperty("addTime", Comments.now());
                call.store.insert(LIVE_APP, "id", row);
            }
            return null;
        });
    }

    /** The page's rows as copies with hasFollow: whether the session user follows each (targetType type). */
    static JsonObject withFollow(Call call, JsonObject page, String type) {
        JsonArray list = new JsonArray();
        for (JsonElement row : page.getAsJsonArray("list")) {
            JsonObject shown = row.getAsJsonObject().deepCopy();
            shown.addProperty("hasFollow", Follows.followed(call, type, Store.text(shown, "id")));
            list.add(shown);
        }
        page.add("list", list);
        return page;
    }

    private static JsonObject signUp(Store store, String userId, String liveId) {
        for (JsonObject row : store.rows(LIVE_APP)) {
            if (userId.equals(Store.text(row, "userId")) && liveId.equals(Store.text(row, "liveId"))) {
                return row;
            }
        }
        return null;
    }
}
