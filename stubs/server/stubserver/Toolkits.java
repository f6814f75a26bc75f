// Stands in for the app's own backend, which can't be had here: the tool files (library rows) by
// category, as ToolkitListPresenter.getLibraryPage calls it; the files themselves are served under
// /files/ by BookDetails.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Kind "library" (bean.EbookBean's library fields, category1_id the first-level category of type
 * "library" in Organs' category/getList); libraryUrl is stored as a path on this server.
 */
public class Toolkits {

    static void add() {
        // ToolkitListPresenter.getLibraryPage: page, limit, category1_id ("" for all).
        StubServer.on("library/getLibraryPage", call -> {
            JsonObject page = (JsonObject) Rows.page("library").handle(call);
            JsonArray list = new JsonArray();
            for (JsonElement row : page.getAsJsonArray("list")) {
                JsonObject shown = row.getAsJsonObject().deepCopy();
                String path = Store.text(shown, "libraryUrl");
                if (path != null) {
                    shown.addProperty("libraryUrl", StubServer.baseUrl() + path);
                }
                list.add(shown);
            }
            page.add("list", list);
            return page;
        });
    }
}
