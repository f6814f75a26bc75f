// Stands in for the app's own backend, which can't be had here: the details of an e-book, a library
// entry and an audio book's related audios, as BookDetailPresenter, LibraryDetailPresenter and
// AudioDetailPresenter call them (comments, likes and follows are Comments' and Follows'), and the
// book files they download (served under /files/).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Kinds (seed-bookdetails.json, beside the "ebook" rows of Books and the "audio" rows of
 * Players): "ebook" rows may carry chapterNum, localUrl (a path under files/) and expertIds
 * (company rows of Organs, answered as relatedExperts); "library" (bean.EbookBean's library
 * fields; libraryCatalogue is the catalogue tree as JSON text, bean.Node); "paperBook" (paper book
 * requests); "progress" (userId, sourceId, androidMarks: reading marks).
 */
public class BookDetails {

    static void add() {
        Follows.target("ebook", "ebook", "id", "ebookName", "ebookImg");
        Follows.target("6", "library", "id", "libraryName", "libraryImg");
        Follows.target("audio", "audio", "id", "audioName", "audioImg");

        // BookDetailPresenter.getEbook: id; answers bean.BookData with the session user's collect
        // state (a follow of type "ebook") and the related experts.
        StubServer.on("book/getEbook", call -> {
            String id = call.need("id");
            JsonObject book = Rows.byId(call, "ebook", "id", id).deepCopy();
            if (!book.has("publisher")) {
                book.add("publisher", book.get("publishOrgan"));
            }
            book.addProperty("localUrl", file(Store.text(book, "localUrl")));
            book.addProperty("hasCollect", Follows.followed(call, "ebook", id));
            book.add("relatedExperts", experts(call, book.remove("expertIds")));
            return book;
        });

        // getAssociatedEbooks / getAssociatedAudios: id, firstCateId; the other rows of the
        // category.
        StubServer.on("book/getAssociatedEbooks", call -> associated(call, "ebook"));
        StubServer.on("book/getAssociatedAudios", Players.withUrls(call -> associated(call, "audio")));

        // BookDetailPresenter.getEbookTag: sourceId; the session user's reading marks of the book
        // ({androidMarks}), or none.
        StubServer.on("progress/get", call -> {
            String sourceId = call.need("sourceId");
            String userId = Store.text(call.user(), "userId");
            for (JsonObject row : call.store.rows("progress")) {
                if (sourceId.equals(Store.text(row, "sourceId")) && userId.equals(Store.text(row, "userId"))) {
                    JsonObject tag = new JsonObject();
                    tag.add("androidMarks", row.get("androidMarks"));
                    return tag;
                }
            }
            return null;
        });

        // paperBookSave: bookId, type, content (the request text), sourceName.
        StubServer.on("paperBook/save", Rows.save("paperBook", "bookId", "content"));

        // LibraryDetailPresenter.getLibrary: id; answers bean.EbookBean with the collect state (a
        // follow of type "6", as the screen sends it).
        StubServer.on("library/getLibrary", call -> {
            String id = call.need("id");
            JsonObject library = Rows.byId(call, "library", "id", id).deepCopy();
            library.addProperty("libraryUrl", file(Store.text(library, "libraryUrl")));
            library.addProperty("hasCollect", Follows.followed(call, "6", id));
            return library;
        });
    }

    private static JsonArray associated(Call call, String kind) throws Call.Fail {
        String id = call.need("id");
        Rows.byId(call, kind, "id", id);
        String cate = call.str("firstCateId");
        JsonArray list = new JsonArray();
        for (JsonObject row : call.store.rows(kind)) {
            if (cate != null && cate.equals(Store.text(row, "firstCateId")) && !id.equals(Store.text(row, "id"))) {
                list.add(row);
            }
        }
        return list;
    }

    private static JsonArray experts(Call call, JsonElement ids) throws Call.Fail {
        JsonArray list = new JsonArray();
        if (ids != null && ids.isJsonArray()) {
            for (JsonElement id : ids.getAsJsonArray()) {
                list.add(Rows.byId(call, Organs.COMPANY, "id", id.getAsString()));
            }
        }
        return list;
    }

    /** A file path of a row as a full URL on this server; null stays null. */
    private static String file(String path) {
        return path == null ? null : StubServer.baseUrl() + path;
    }

    /** Serves the book files under /files/ (stubserver/files/ on the class path) as they are. */
    static void serveFile(HttpExchange ex) throws IOException {
        String name = ex.getRequestURI().getPath().substring("/files/".length());
        InputStream in = name.contains("/") ? null : BookDetails.class.getClassLoader().getResourceAsStream("stubserver/files/" + name);
        if (in == null) {
            ex.sendResponseHeaders(404, -1);
            ex.close();
            return;
        }
        byte[] bytes;
        try (InputStream i = in) {
            bytes = i.readAllBytes();
        }
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }
}
