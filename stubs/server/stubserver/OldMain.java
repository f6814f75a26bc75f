// Stands in for the app's own backend, which can't be had here: the calls of the older main
// screen's home tab (HomePresenter.getCompanyList and totalSourceCount) that no other area answers.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

/**
 * Reads the "company" rows of Organs and the "video" rows of VideoLists.
 */
public class OldMain {

    static void add() {
        // HomePresenter.getCompanyList: recommendFlag, companyType; each with its follow state.
        StubServer.on("company/getList", call -> {
            JsonArray list = new JsonArray();
            for (JsonObject row : Rows.filter(call, Organs.COMPANY)) {
                JsonObject shown = row.deepCopy();
                String id = Store.text(row, "id");
                String type = Store.text(row, "companyType");
                shown.addProperty("followNum", Follows.count(call.store, type, id));
                shown.addProperty("hasFollow", Follows.followed(call, type, id));
                list.add(shown);
            }
            return list;
        });

        // HomePresenter.totalSourceCount: bean.SourceCountData, counted from the store.
        StubServer.on("index/totalSourceCount", call -> {
            JsonObject data = new JsonObject();
            data.addProperty("video", call.store.rows("video").size());
            data.addProperty("company", ofType(call, "company"));
            data.addProperty("organ", ofType(call, "organ"));
            return data;
        });
    }

    private static int ofType(Call call, String companyType) {
        int n = 0;
        for (JsonObject row : call.store.rows(Organs.COMPANY)) {
            if (companyType.equals(Store.text(row, "companyType"))) {
                n++;
            }
        }
        return n;
    }
}
