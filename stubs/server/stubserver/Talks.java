// Stands in for the app's own backend, which can't be had here: topics and their articles, as
// TalkDetailsPresenter and ArticleDetailsPresenter.getTopicArticle call them (kinds "topic" and
// "topicArticle").
package stubserver;

/**
 * Topic rows have the fields of bean.ActivityBean the topic screen reads (id, title, image,
 * content); article rows the fields of bean.ArticleBean plus "topicId".
 */
public class Talks {

    static void add() {
        StubServer.on("topic/getTopic", Rows.detail("topic"));

        // topicId (a topic that exists), page, limit.
        StubServer.Handler articlePage = Rows.page("topicArticle");
        StubServer.on("topic/getTopicArticlePage", call -> {
            Rows.byId(call, "topic", "id", call.need("topicId"));
            return articlePage.handle(call);
        });

        StubServer.on("topic/getTopicArticle", Rows.detail("topicArticle"));
    }
}
