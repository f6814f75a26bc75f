// Stands in for the app's own backend, which can't be had here: the video lists (courses by
// category, class sign-up articles) and the exhibit list of the showroom, as VideoListPresenter and
// the showroom's exhibit list call them.
package stubserver;

/**
 * Kinds: "video" (the courses of Players and Media; rows of seed-videolists.json add firstCateId,
 * lastCateId and recommendFlag to filter by), "videoArticle" (a class sign-up article:
 * bean.ActivityBean's id, title, image, content) and "companyGoods" (the exhibits of Organs).
 * Category rows of type "res" (video) and "shortVideo" are in seed-videolists.json.
 */
public class VideoLists {

    static void add() {
        // VideoListPresenter.videoGetPage: page, limit, firstCateId, lastCateId, recommendFlag.
        StubServer.on("video/getPage", Rows.page("video"));

        // VideoListPresenter.videoArticleGetPage: page, limit.
        StubServer.on("videoArticle/getPage", Rows.page("videoArticle"));

        // LivePlayPresenter.videoArticleGet: id.
        StubServer.on("videoArticle/get", Rows.detail("videoArticle"));

        // ExhibitListPresenter.getGoodsPage: page, limit, goodsName (the search).
        StubServer.on("companyGoods/getPage", Rows.page("companyGoods", "goodsName"));
    }
}
