// Stands in for the app's own backend, which can't be had here: the short videos, as
// ShortVideoPlayPresenter calls them (the paged feed, a source's list, one video). Following and
// commenting on a short video go through Follows and Comments (targetType / type "shortVideo").
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Kind "smallVideo": bean.ExpertListBean fields (title, image, ccId, sourceId, sourceType,
 * publishDate, viewNum, videoWidth, videoHeight, shareUrl ...) and the fields the feed filters by
 * (recommendFlag, firstCateId, lastCateId). Answers add, on each read, the source's name and
 * picture (its company row of Organs), the follower count and the session user's follow state
 * (Follows) and the comment count (Comments).
 */
public class ShortVideos {

    public static final String SMALL_VIDEO = "smallVideo";
    // targetType of a short video's follows and comments (ParamContent.SHORT_VIDEO)
    public static final String TYPE = "shortVideo";

    static void add() {
        // ShortVideoPlayPresenter.getSmallVideoList2: page, limit, recommendFlag or firstCateId
        // and lastCateId.
        StubServer.on("smallVideo/getPage", call -> {
            JsonObject page = (JsonObject) Rows.page(SMALL_VIDEO, "title").handle(call);
            page.add("list", shown(call, page.getAsJsonArray("list")));
            return page;
        });

        // ShortVideoPlayPresenter.getListSmallVideo: sourceId (the videos of an expert or an
        // organisation) or id.
        StubServer.on("smallVideo/getList", call -> {
            if (call.str("sourceId") == null) {
                call.need("id");
            }
            return shown(call, (JsonArray) Rows.list(SMALL_VIDEO).handle(call));
        });

        // ShortVideoPlayPresenter.getSmallVideo: id; the player asks for it each time the video
        // comes into view, which counts a view.
        StubServer.on("smallVideo/get", call -> {
            JsonObject row = Rows.byId(call, SMALL_VIDEO, "id", call.need("id"));
            row.addProperty("viewNum", row.get("viewNum").getAsInt() + 1);
            return shown(call, row);
        });

        // Following a short video (act/follow of Follows) checks it exists and names it in my
        // follows.
        Follows.target(TYPE, SMALL_VIDEO, "id", "title", "image");
    }

    private static JsonArray shown(Call call, JsonArray rows) {
        JsonArray list = new JsonArray();
        for (JsonElement row : rows) {
            list.add(shown(call, row.getAsJsonObject()));
        }
        return list;
    }

    /** A copy of the video row with its source's name and picture, follows and comments. */
    private static JsonObject shown(Call call, JsonObject video) {
        JsonObject shown = video.deepCopy();
        String id = Store.text(video, "id");
        JsonObject source = call.store.find(Organs.COMPANY, "id", Store.text(video, "sourceId"));
        if (source != null) {
            shown.add("sourceName", source.get("name"));
            shown.add("sourceImg", source.get("logoUrl"));
        }
        shown.addProperty("followNum", Follows.count(call.store, TYPE, id));
        shown.addProperty("hasFollowed", Follows.followed(call, TYPE, id));
        shown.addProperty("commentNum", Comments.count(call.store, TYPE, id));
        return shown;
    }
}
