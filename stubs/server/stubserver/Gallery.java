// Stands in for the app's own backend, which can't be had here: the picture cases by category and
// the pictures of a case, as GalleryPresenter.eduPicCaseGetPage / eduPicGetPage2 / eduPicGetPage
// call them.
package stubserver;

/**
 * Kinds: "eduPicCase" (bean.GalleryBean's case fields: caseName, caseImg, and category1_id, a
 * category of type "pic" in Organs' category/getList) and "eduPic" (picName, picUrl, caseId).
 */
public class Gallery {

    static void add() {
        // eduPicCaseGetPage: page, limit, category1_id ("" for all), caseName (part of the name).
        StubServer.on("eduPicCase/getPage", Rows.page("eduPicCase", "caseName"));

        // eduPicGetPage: page, limit, caseId (a case that exists).
        StubServer.on("eduPic/getPage", call -> {
            Rows.byId(call, "eduPicCase", "id", call.need("caseId"));
            return Rows.page("eduPic").handle(call);
        });
    }
}
