// Stands in for the app's own backend, which can't be had here: a small HTTP server (JDK
// com.sun.net.httpserver) answering the network/ApiServer paths with the envelope base/mvp/BaseModel
// and BaseObserver read, computed from the in-memory Store loaded from stubserver/seed.json.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * Endpoints are registered by path (relative to the base URL, as in ApiServer) with on(path,
 * handler); each area of the app adds its own in one class (Accounts, ...), listed in start().
 */
public class StubServer {

    /** Reads the call and returns the data of a success envelope, or throws Fail for an error envelope. */
    public interface Handler {
        Object handle(Call call) throws Call.Fail;
    }

    // The seed files: seed.json (users, settings, help texts) and one per area of the app.
    public static final String[] SEEDS = {"stubserver/seed.json", "stubserver/seed-players.json", "stubserver/seed-issues.json", "stubserver/seed-talks.json",
            "stubserver/seed-votes.json", "stubserver/seed-questionnaires.json", "stubserver/seed-booktopics.json", "stubserver/seed-media.json",
            "stubserver/seed-organs.json", "stubserver/seed-specials.json", "stubserver/seed-bookdetails.json", "stubserver/seed-community.json",
            "stubserver/seed-shortvideos.json", "stubserver/seed-visits.json", "stubserver/seed-expositions.json", "stubserver/seed-bars.json", "stubserver/seed-essays.json", "stubserver/seed-mine.json", "stubserver/seed-videolists.json", "stubserver/seed-hire.json", "stubserver/seed-toolkit.json", "stubserver/seed-gallery.json", "stubserver/seed-meetings-lives.json", "stubserver/seed-rank-lecture.json", "stubserver/seed-start.json", "stubserver/seed-library.json", "stubserver/seed-talentvisits.json"};
    // The success code BaseObserver checks.
    public static final int SUCCESS = 200;

    private static final Map<String, Handler> ROUTES = new HashMap<>();
    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private static HttpServer http;
    private static Store store;

    public static void on(String path, Handler handler) {
        ROUTES.put(path, handler);
    }

    /** Starts the server once on 127.0.0.1 at a free port; returns its base URL (ends with "/"). */
    public static synchronized String start() throws IOException {
        if (http == null) {
            store = Store.load(SEEDS);
            Accounts.add();
            Books.add();
            Issues.add();
            Talks.add();
            Votes.add();
            Questionnaires.add();
            BookTopics.add();
            Players.add();
            Comments.add();
            Follows.add();
            BookDetails.add();
            Media.add();
            Organs.add();
            Specials.add();
            Community.add();
            ShortVideos.add();
            Visits.add();
            TalentVisits.add();
            Expositions.add();
            Bars.add();
            Mine.add();
            Hires.add();
            Toolkits.add();
            Gallery.add();
            VideoLists.add();
            Searches.add();
            Lists.add();
            Start.add();
            ReadingLists.add();
            OldMain.add();
            http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            http.createContext("/", StubServer::serve);
            http.createContext("/media/", Players::serveMedia);
            http.createContext("/files/", BookDetails::serveFile);
            http.createContext("/login/upload", Expositions::upload);
            http.start();
            System.out.println("[stubserver] listening at " + baseUrl());
        }
        return baseUrl();
    }

    public static synchronized String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public static synchronized Store store() {
        return store;
    }

    private static void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().substring(1);
        Handler handler = ROUTES.get(path);
        if (handler == null) {
            System.err.println("[stubserver] no endpoint: " + ex.getRequestMethod() + " /" + path);
            ex.sendResponseHeaders(404, -1);
            ex.close();
            return;
        }
        JsonElement parsed = JsonParser.parseReader(new InputStreamReader(ex.getRequestBody(), StandardCharsets.UTF_8));
        JsonObject body = parsed.isJsonObject() ? parsed.getAsJsonObject() : new JsonObject();
        Call call = new Call(path, body, ex.getRequestHeaders().getFirst("token"), store);
        JsonObject envelope = new JsonObject();
        try {
            Object data;
            synchronized (store) {
                data = handler.handle(call);
            }
            envelope.addProperty("code", SUCCESS);
            envelope.addProperty("msg", "success");
            envelope.add("data", GSON.toJsonTree(data));
        } catch (Call.Fail f) {
            envelope.addProperty("code", f.code);
            envelope.addProperty("msg", f.getMessage());
            envelope.add("data", null);
        }
        byte[] out = GSON.toJson(envelope).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(200, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    /** Runs the server alone (it logs its base URL) until the process is stopped. */
    public static void main(String[] args) throws IOException {
        start();
    }
}
