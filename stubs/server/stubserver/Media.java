// Stands in for the app's own backend, which can't be had here: the details of a live talk series
// and of a training course. Kinds (seed-media.json, beside the players' kinds of Players): "live"
// rows with courseType "course" are series, and the "live" rows whose courseId is a series' liveId
// are its broadcasts; "train" (bean.VideoBean's train fields; sourceIds name its lessons, rows of
// "videoSource" that video/getSource of Players plays; trainVideoImg is the video SDK's id of
// its trailer, which view.supervideoview.SuperVideoView2 plays). A course's sign-ups and exam
// results are the "appoint" and "trainResult" rows of Expositions.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public class Media {

    static void add() {
        // Following a series or a course (act/follow of Follows) checks it exists and names it in my follows.
        Follows.target("live", "live", "liveId", "liveName", "liveImg");
        Follows.target("train", "train", "id", "trainName", "trainImg");
        // LiveDetailsPresenter.liveGet: id (a series' liveId); answers bean.LiveInfo with the
        // series' broadcasts as sources and whether the user follows the series.
        StubServer.on("live/get", call -> {
            String id = call.need("id");
            JsonObject live = Rows.byId(call, "live", "liveId", id);
            JsonObject answer = new JsonObject();
            answer.add("liveName", live.get("liveName"));
            answer.add("liveImg", live.get("liveImg"));
            answer.add("liveInfo", live.get("liveInfo"));
            answer.addProperty("hasFollowed", Follows.followed(call, "live", id));
            JsonArray sources = new JsonArray();
            for (JsonObject row : call.store.rows("live")) {
                if (id.equals(Store.text(row, "courseId"))) {
                    JsonObject source = new JsonObject();
                    source.add("liveId", row.get("liveId"));
                    source.add("sourceName", row.get("liveName"));
                    source.add("sourceImg", row.get("liveImg"));
                    source.addProperty("viewUrl", media(Store.text(row, "viewUrl")));
                    source.add("liveTime", row.get("liveTime"));
                    source.add("status", row.get("status"));
                    sources.add(source);
                }
            }
            answer.add("sources", sources);
            return answer;
        });
        // TrainDetailsPresenter.trainGet: id; answers bean.VideoBean: the course, its lessons as
        // sourceList, whether the user follows it, has joined it (appointFlag "1"/"0") and has an exam
        // result (trainStatus "1", trainResultId).
        StubServer.on("train/get", call -> {
            String id = call.need("id");
            JsonObject train = Rows.byId(call, "train", "id", id).deepCopy();
            JsonArray sourceList = new JsonArray();
            for (JsonElement sourceId : train.getAsJsonArray("sourceIds")) {
                JsonObject lesson = Rows.byId(call, "videoSource", "id", sourceId.getAsString());
                JsonObject source = new JsonObject();
                source.add("id", lesson.get("id"));
                source.add("sourceName", lesson.get("sourceName"));
                source.add("sourceImg", lesson.get("sourceImg"));
                source.add("longSec", lesson.get("longSec"));
                sourceList.add(source);
            }
            train.remove("sourceIds");
            train.add("sourceList", sourceList);
            train.addProperty("hasFollowed", Follows.followed(call, "train", id));
            train.addProperty("appointFlag", joined(call, id) ? "1" : "0");
            JsonObject result = result(call, id);
            train.addProperty("trainStatus", result == null ? "0" : "1");
            train.add("trainResultId", result == null ? null : result.get("id"));
            return train;
        });
    }

    /** A row's media path as a full URL on this server; an empty path stays empty. */
    static String media(String path) {
        return path == null || path.isEmpty() ? path : Players.url(path);
    }

    /** Whether the session's user has signed up for the training ("appoint" rows of Expositions). */
    private static boolean joined(Call call, String trainId) {
        String userId = call.store.sessionUser(call.token);
        for (JsonObject row : call.store.rows(Expositions.APPOINT)) {
            if ("train".equals(Store.text(row, "type")) && trainId.equals(Store.text(row, "appTargetId"))
                    && userId != null && userId.equals(Store.text(row, "userId"))) {
                return true;
            }
        }
        return false;
    }

    /** The session user's exam result of the training ("trainResult" rows of Expositions), or null. */
    private static JsonObject result(Call call, String trainId) {
        String userId = call.store.sessionUser(call.token);
        for (JsonObject row : call.store.rows("trainResult")) {
            if (trainId.equals(Store.text(row, "trainId")) && userId != null && userId.equals(Store.text(row, "userId"))) {
                return row;
            }
        }
        return null;
    }
}
