// Stands in for the app's own backend, which can't be had here: the items and categories of special
// topics (rows of "bookTopic", as BookTopics serves them), as BookListPresenter.getItemList,
// VideoListPresenter.getItemList, PostListPresenter.getItemList, ShortVideoPresenter.getItemList
// and CategoryPresenter.getItemCateList call them.
package stubserver;

import java.util.List;

import com.google.gson.JsonObject;

/**
 * Kinds: "topicItem" (one item of a topic: topicId, sourceType "ebook", "video", "article" or
 * "shortVideo", firstCateId the topic category it is filed under, and the fields of the bean the
 * app reads for its kind: bean.EbookBean with sourceId, bean.VideoBean, bean.ArticleBean,
 * bean.ExpertListBean) and "topicCate" (a category of a topic: id, topicId, name).
 */
public class Specials {

    static void add() {
        // topicId, sourceType, firstCateId, name (a book's name), page, limit: one page as a list.
        StubServer.on("bookTopic/getItemList", call -> {
            Rows.byId(call, "bookTopic", "id", call.need("topicId"));
            List<JsonObject> found = Rows.filter(call, "topicItem", "name:ebookName");
            int limit = Math.max(1, call.num("limit", call.num("size", 10)));
            int page = Math.max(1, call.num("page", 1));
            int from = Math.min(found.size(), (page - 1) * limit);
            int to = Math.min(found.size(), from + limit);
            return Store.array(found.subList(from, to));
        });

        // topicId: the topic's categories.
        StubServer.on("bookTopic/getTopicCateList", call -> {
            Rows.byId(call, "bookTopic", "id", call.need("topicId"));
            return Rows.list("topicCate").handle(call);
        });
    }
}
