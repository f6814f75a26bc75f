// Stands in for the app's own backend, which can't be had here: the book endpoints (kind "ebook",
// rows with the fields of bean.EbookBean plus the category and recommend keys lists filter on).
package stubserver;

public class Books {

    static void add() {
        // BookListPresenter: page, limit, firstCateId, lastCateId, recommendFlag, sourceId, ebookName.
        StubServer.on("book/getEbookPage", Rows.page("ebook", "ebookName"));
    }
}
