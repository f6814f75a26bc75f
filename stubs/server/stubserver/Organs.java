// Stands in for the app's own backend, which can't be had here: experts, organisations and
// companies, their exhibits and the category lists, as OrganDetailsPresenter,
// ExpertListPresenter and BookListPresenter (an expert's audio books) call them.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Kinds: "company" (bean.CompanyBean: companyType "experts", "organ" or "company", categoryId the
 * second-level category, recommendFlag), "companyGoods" (an exhibit: goodsName, goodsImg,
 * goodsInfo, companyId) and "category" (bean.CategoryData with children, by type). A company's
 * followNum and hasFollow are computed from the follow rows of Follows on each read.
 */
public class Organs {

    public static final String COMPANY = "company";

    static void add() {
        // OrganDetailsPresenter.getCompany: id.
        StubServer.on("company/get", call -> shown(call, Rows.byId(call, COMPANY, "id", call.need("id"))));

        // OrganDetailsPresenter.getExpert: id, which must name an expert.
        StubServer.on("company/getExpert", call -> {
            String id = call.need("id");
            JsonObject row = Rows.byId(call, COMPANY, "id", id);
            if (!"experts".equals(Store.text(row, "companyType"))) {
                throw new Call.Fail(Call.Fail.NOT_FOUND, "专家不存在（id=" + id + "）");
            }
            return shown(call, row);
        });

        // ExpertListPresenter.getCompanyPage: page, companyType, categoryId, recommendFlag, name.
        StubServer.on("company/getPage", call -> {
            // MyCheckInActivity (appointFlag "1"): the companies the session user registered (Mine).
            if ("1".equals(call.str("appointFlag"))) {
                return Mine.myCompanies(call);
            }
            JsonObject page = (JsonObject) Rows.page(COMPANY, "name").handle(call);
            JsonArray list = new JsonArray();
            for (JsonElement row : page.getAsJsonArray("list")) {
                list.add(shown(call, row.getAsJsonObject()));
            }
            page.add("list", list);
            return page;
        });

        // OrganDetailsPresenter.getCompanyGoods: id.
        StubServer.on("companyGoods/get", Rows.detail("companyGoods"));

        // getCategoryList: type (experts, ebook, ...); a category carries its children.
        StubServer.on("category/getList", call -> {
            call.need("type");
            return Rows.list("category").handle(call);
        });

        // BookListPresenter.audioGetPage: page, limit, sourceId (the expert's audio books).
        StubServer.on("book/getAudioPage", Players.withUrls(Rows.page("audio", "audioName")));

        // Following a company (act/follow of Follows) checks it exists and names it in my follows.
        Follows.target("experts", COMPANY, "id", "name", "logoUrl");
        Follows.target("organ", COMPANY, "id", "name", "logoUrl");
        Follows.target("company", COMPANY, "id", "name", "logoUrl");
    }

    /** A copy of the company row with its follower count and the session user's follow state. */
    private static JsonObject shown(Call call, JsonObject company) {
        JsonObject shown = company.deepCopy();
        String id = Store.text(company, "id");
        String type = Store.text(company, "companyType");
        shown.addProperty("followNum", Follows.count(call.store, type, id));
        shown.addProperty("hasFollow", Follows.followed(call, type, id));
        return shown;
    }
}
