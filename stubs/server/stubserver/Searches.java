// Stands in for the app's own backend, which can't be had here: the search of everything
// (SearchAllPresenter) and the reading and viewing rankings (RankPresenter), computed from the
// rows of the other areas.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Search: each type names a kind of row and its title, picture and author fields (KINDS); a hit is
 * a bean.SearchBean. Rankings: kind "readRank" (seed-rank-lecture.json: sourceType "ebook" or "video",
 * sourceId, dateType 0 day, 1 week, 2 month, readNum), sorted by readNum, each named from its
 * source row. seed-rank-lecture.json also holds the lecture room's live rows (category1Id) and audio
 * books (firstCateId) that live/getPage of Lists and book/getAudioPage of Organs list.
 */
public class Searches {

    /** type, kind, title field, picture field, author field, companyType (or null). */
    private static final String[][] KINDS = {
            {"video", "video", "videoName", "videoImg", "teacherName", null},
            {"live", "live", "liveName", "liveImg", "teacherName", null},
            {"audio", "audio", "audioName", "audioImg", "author", null},
            {"ebook", "ebook", "ebookName", "ebookImg", "author", null},
            {"bar", Bars.BAR, "name", "barImg", null, null},
            {"post", Community.POST, "postTitle", null, null, null},
            {"experts", Organs.COMPANY, "name", "logoUrl", null, "experts"},
            {"organ", Organs.COMPANY, "name", "logoUrl", null, "organ"},
            {"company", Organs.COMPANY, "name", "logoUrl", null, "company"},
            {"shortVideo", ShortVideos.SMALL_VIDEO, "title", "image", null, null},
    };

    static void add() {
        // SearchAllPresenter.indexSearch / indexSearch2: searchKey, type (comma-separated), page,
        // size; the hits of each type in turn whose title holds the key (any case), paged.
        StubServer.on("index/search", call -> {
            String key = call.need("searchKey").toLowerCase(Locale.ROOT);
            List<String> types = List.of(call.need("type").split(","));
            List<JsonObject> hits = new ArrayList<>();
            for (String[] k : KINDS) {
                if (!types.contains(k[0])) {
                    continue;
                }
                for (JsonObject row : call.store.rows(k[1])) {
                    String title = Store.text(row, k[2]);
                    if (title == null || !title.toLowerCase(Locale.ROOT).contains(key)
                            || (k[5] != null && !k[5].equals(Store.text(row, "companyType")))) {
                        continue;
                    }
                    String id = Store.text(row, "live".equals(k[0]) ? "liveId" : "id");
                    JsonObject hit = new JsonObject();
                    hit.addProperty("linkId", id);
                    // an audio hit's type is its row's kind: "abook" (audio book) or "audio"
                    hit.addProperty("type", row.has("audioCategory") ? Store.text(row, "audioCategory") : k[0]);
                    hit.add("sourceType", row.get("sourceType"));
                    hit.addProperty("name", title);
                    hit.addProperty("img", k[3] == null ? "" : Store.text(row, k[3]));
                    hit.addProperty("author", k[4] == null ? "" : Store.text(row, k[4]));
                    hit.add("shortName", row.get("shortName"));
                    hit.add("txtLogoColor", row.get("txtLogoColor"));
                    hit.add("viewNum", row.get("viewNum"));
                    if (k[5] != null) {
                        hit.addProperty("followNum", Follows.count(call.store, k[0], id));
                        hit.addProperty("hasFollow", Follows.followed(call, k[0], id));
                    }
                    hits.add(hit);
                }
            }
            int limit = Math.max(1, call.num("size", 10));
            int page = Math.max(1, call.num("page", 1));
            int from = Math.min(hits.size(), (page - 1) * limit);
            JsonObject data = new JsonObject();
            data.addProperty("totalCount", hits.size());
            data.add("list", Store.array(hits.subList(from, Math.min(hits.size(), from + limit))));
            return data;
        });

        // RankPresenter.statisticsRead: type ("ebook" or "video"), dateType (0 day, 1 week, 2
        // month); answers bean.StatisticsReadData, the most read first.
        StubServer.on("statistics/read", call -> {
            String type = call.need("type");
            String dateType = call.need("dateType");
            List<JsonObject> ranks = new ArrayList<>();
            for (JsonObject row : call.store.rows("readRank")) {
                if (type.equals(Store.text(row, "sourceType")) && dateType.equals(Store.text(row, "dateType"))) {
                    ranks.add(row);
                }
            }
            ranks.sort((a, b) -> b.get("readNum").getAsInt() - a.get("readNum").getAsInt());
            JsonArray list = new JsonArray();
            for (JsonObject rank : ranks) {
                JsonObject source = Rows.byId(call, type, "id", Store.text(rank, "sourceId"));
                boolean ebook = "ebook".equals(type);
                JsonObject bean = new JsonObject();
                bean.add("name", source.get(ebook ? "ebookName" : "videoName"));
                bean.add("img", source.get(ebook ? "ebookImg" : "videoImg"));
                bean.add("author", source.get(ebook ? "author" : "teacherName"));
                bean.add("info", source.get(ebook ? "ebookDesc" : "videoInfo"));
                list.add(bean);
            }
            JsonObject data = new JsonObject();
            data.add("list", list);
            return data;
        });
    }
}
