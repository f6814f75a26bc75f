// Stands in for the app's own backend, which can't be had here: what the launcher screen and its
// tabs call beside the other areas' endpoints (the home banners, the college tab's allInOne, the
// data tab's gateway), as HomePresenter, FindPresenter and LivePlayPresenter call them.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Kinds: "banner" (seed-start.json; the fields of bean.BannerData plus showFlag, the place it
 * shows: "top" on the home tab). Settings: "gateway" (dashboardHomeIndexUrl, and the reading
 * pages of BookUrlActivity: cxstarUrl, cnkiUrl, popularReadUrl, dashboardUrl; paths on this
 * server). The college tab shows the "live" and "video" rows of the other areas whose
 * recommendFlag is "1".
 */
public class Start {

    static void add() {
        // HomePresenter.bannerList: showFlag (the place); the banners of that place.
        StubServer.on("banner/list", call -> Store.array(Rows.filter(call, "banner")));

        // FindPresenter.allInOne: the recommended live talks (viewUrl in full) and courses.
        StubServer.on("index/allInOne", call -> {
            JsonObject data = new JsonObject();
            JsonArray lives = new JsonArray();
            for (JsonObject live : recommended(call.store, "live")) {
                JsonObject shown = live.deepCopy();
                shown.addProperty("viewUrl", Media.media(Store.text(live, "viewUrl")));
                lives.add(shown);
            }
            data.add("liveList", lives);
            data.add("videoList", Store.array(recommended(call.store, "video")));
            return data;
        });

        // LivePlayPresenter.getGateway: the pages' addresses on this server (each key of the setting).
        StubServer.on("index/getGateway", call -> {
            JsonObject data = new JsonObject();
            JsonObject gateway = call.store.setting("gateway");
            for (String key : gateway.keySet()) {
                data.addProperty(key, StubServer.baseUrl() + Store.text(gateway, key));
            }
            return data;
        });
    }

    private static List<JsonObject> recommended(Store store, String kind) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject row : store.rows(kind)) {
            if ("1".equals(Store.text(row, "recommendFlag"))) {
                found.add(row);
            }
        }
        return found;
    }
}
