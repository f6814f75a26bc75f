// Stands in for the app's own backend, which can't be had here: book topics, as
// TopicListPresenter calls them (kind "bookTopic").
package stubserver;

/**
 * Topic rows have the fields of bean.TopicBean (sourceList: the topic's books, with the fields of
 * bean.TopicBookBean; sourceId and sourceType name an "ebook" row) plus "type", which the page
 * filters on with topicName as the keyword.
 */
public class BookTopics {

    static void add() {
        // page, limit, type, topicName.
        StubServer.on("bookTopic/getPage", Rows.page("bookTopic", "topicName"));
        StubServer.on("bookTopic/get", Rows.detail("bookTopic"));
    }
}
