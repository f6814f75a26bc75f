// Stands in for the app's own backend, which can't be had here: the endpoints of the players
// (audio book player, live talk player, video course detail) and the media files they open.
// Kinds: "audio" (bean.AudioDetailData, its chapters in sourceList as bean.SourceListBean), "live"
// (bean.LiveBean), "video" (a course: bean.VideoBean and bean.VideoDetailData fields) and
// "videoSource" (a lesson of the course baseId: bean.SourceListBean and bean.VideoDetailData
// fields). Media URLs in rows (localUrl, viewUrl, videoUrl) are paths on this server, such as
// "media/talk.mp4"; answers carry them as full URLs (url()).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.HashMap;
import java.util.Map;

public class Players {

    // path (as in the rows) -> bytes
    private static final Map<String, byte[]> MEDIA = new HashMap<>();

    static void add() throws IOException {
        MEDIA.put("media/silence.wav", silentWav(8000));
        try (InputStream in = Players.class.getClassLoader().getResourceAsStream("stubserver/media/talk.mp4")) {
            MEDIA.put("media/talk.mp4", in.readAllBytes());
        }

        // AudioDetailPresenter.getAudio: id. The chapter count is the length of the chapter list.
        StubServer.on("book/getAudio", call -> {
            JsonObject audio = Rows.byId(call, "audio", "id", call.need("id")).deepCopy();
            JsonArray chapters = audio.getAsJsonArray("sourceList");
            for (JsonElement chapter : chapters) {
                JsonObject c = chapter.getAsJsonObject();
                c.addProperty("localUrl", url(Store.text(c, "localUrl")));
            }
            audio.addProperty("chapterNum", chapters.size());
            return audio;
        });
        // LivePlayPresenter.updateViewNum: id (the live talk's liveId); answers the new count.
        StubServer.on("live/updateViewNum", call -> {
            JsonObject live = Rows.byId(call, "live", "liveId", call.need("id"));
            int viewNum = live.get("viewNum").getAsInt() + 1;
            live.addProperty("viewNum", viewNum);
            return viewNum;
        });
        // VideoDetailPresenter.getVideoSource: id of a lesson (answered with its course's teacher
        // and description) or of a course.
        StubServer.on("video/getSource", call -> {
            String id = call.need("id");
            JsonObject lesson = call.store.find("videoSource", "id", id);
            if (lesson == null) {
                return Rows.byId(call, "video", "id", id);
            }
            JsonObject course = Rows.byId(call, "video", "id", Store.text(lesson, "baseId"));
            JsonObject answer = lesson.deepCopy();
            for (String field : new String[]{"teacherName", "teacherImg", "videoInfo", "shareUrl"}) {
                answer.add(field, course.get(field));
            }
            answer.addProperty("videoUrl", url(Store.text(lesson, "videoUrl")));
            return answer;
        });
        // ClassListPresenter.getSourcePage: baseId (the course), page, limit.
        StubServer.on("video/getSourcePage", withUrls(Rows.page("videoSource")));
    }

    /**
     * A list's answer (a page with "list", or an array) with each row's media paths in full: its
     * videoUrl and its chapters' (sourceList) localUrl.
     */
    static StubServer.Handler withUrls(StubServer.Handler list) {
        return call -> {
            JsonElement answer = ((JsonElement) list.handle(call)).deepCopy();
            JsonArray rows = answer.isJsonArray() ? answer.getAsJsonArray() : answer.getAsJsonObject().getAsJsonArray("list");
            for (JsonElement row : rows) {
                JsonObject r = row.getAsJsonObject();
                if (r.has("videoUrl")) {
                    r.addProperty("videoUrl", url(Store.text(r, "videoUrl")));
                }
                if (r.has("sourceList")) {
                    for (JsonElement chapter : r.getAsJsonArray("sourceList")) {
                        JsonObject c = chapter.getAsJsonObject();
                        c.addProperty("localUrl", url(Store.text(c, "localUrl")));
                    }
                }
            }
            return answer;
        };
    }

    /** A media path of a row as a full URL on this server; full URLs and null stay as they are. */
    public static String url(String path) {
        return path == null || path.contains("://") ? path : StubServer.baseUrl() + path;
    }

    /** Serves the media files under /media/ as they are (no envelope). */
    static void serveMedia(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().substring(1);
        byte[] bytes = MEDIA.get(path);
        if (bytes == null) {
            ex.sendResponseHeaders(404, -1);
            ex.close();
            return;
        }
        ex.getResponseHeaders().set("Content-Type", path.endsWith(".wav") ? "audio/wav" : "video/mp4");
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    /** One second of silence: a PCM WAV file, 8-bit mono at the given sample rate. */
    private static byte[] silentWav(int rate) {
        ByteBuffer b = ByteBuffer.allocate(44 + rate).order(ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes()).putInt(36 + rate).put("WAVE".getBytes());
        b.put("fmt ".getBytes()).putInt(16).putShort((short) 1).putShort((short) 1)
                .putInt(rate).putInt(rate).putShort((short) 1).putShort((short) 8);
        b.put("data".getBytes()).putInt(rate);
        while (b.hasRemaining()) {
            b.put((byte) 0x80);
        }
        return b.array();
    }
}
