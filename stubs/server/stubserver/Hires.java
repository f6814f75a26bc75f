// Stands in for the app's own backend, which can't be had here: job postings, sending a résumé
// to one, and the résumé itself, as GalleryPresenter.positionGetPage / positionGetPage2,
// PositionGetPresenter (positionGet, actFollow, sendPosition), MyResumePresenter.getResume and
// UpdateUserPresenter's résumé saves call them.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Kinds: "position" (bean.GalleryBean's job fields: name, categoryId, salaryStart, salaryEnd,
 * workYears, education, district, plannedNum, description, companyId, companyName, companyLogo,
 * companyAddress) and "positionSend" (positionId, userId, sendTime). A job's hasFollowed and
 * hasSend (the session user's) and companyPositionNum (the company's jobs) are computed on each
 * read. Categories are "category" rows of type "position" (Organs' category/getList).
 * "resume" (bean.ResumeData's own fields and userId) has its entries in "resumeEdu" (bean.EdusBean),
 * "resumeWork" (bean.WorksBean's work fields) and "resumeProject" (bean.CertsBean), each with
 * resumeId; a user's résumé is made, empty, on its first read.
 */
public class Hires {

    public static final String POSITION = "position";
    public static final String SEND = "positionSend";
    public static final String RESUME = "resume";

    static void add() {
        // GalleryPresenter.positionGetPage: page, limit, categoryId ("" for all); positionGetPage2:
        // page, limit, name. MyDeliverActivity's request carries neither (its id is never set): it
        // lists the jobs the session user sent a résumé to.
        StubServer.on("position/getPage", call -> {
            if (!call.body.has("categoryId") && !call.body.has("name")) {
                String userId = Store.text(call.user(), "userId");
                JsonArray mine = new JsonArray();
                for (JsonObject row : call.store.rows(POSITION)) {
                    if (sent(call.store, Store.text(row, "id"), userId)) {
                        mine.add(shown(call, row));
                    }
                }
                int limit = Math.max(1, call.num("limit", 10));
                int from = Math.min(mine.size(), (Math.max(1, call.num("page", 1)) - 1) * limit);
                JsonArray list = new JsonArray();
                for (int i = from; i < Math.min(mine.size(), from + limit); i++) {
                    list.add(mine.get(i));
                }
                JsonObject page = new JsonObject();
                page.addProperty("totalCount", mine.size());
                page.addProperty("totalPage", (mine.size() + limit - 1) / limit);
                page.add("list", list);
                return page;
            }
            JsonObject page = (JsonObject) Rows.page(POSITION, "name").handle(call);
            JsonArray list = new JsonArray();
            for (JsonElement row : page.getAsJsonArray("list")) {
                list.add(shown(call, row.getAsJsonObject()));
            }
            page.add("list", list);
            return page;
        });

        // PositionGetPresenter.positionGet: id.
        StubServer.on("position/get", call -> shown(call, Rows.byId(call, POSITION, "id", call.need("id"))));

        // PositionGetPresenter.sendPosition: positionId; logged in; once a job.
        StubServer.on("position/send", call -> {
            String userId = Store.text(call.user(), "userId");
            String positionId = call.need("positionId");
            Rows.byId(call, POSITION, "id", positionId);
            if (sent(call.store, positionId, userId)) {
                throw new Call.Fail(Call.Fail.BAD_REQUEST, "已投递过该职位");
            }
            JsonObject send = new JsonObject();
            send.addProperty("positionId", positionId);
            send.addProperty("userId", userId);
            send.addProperty("sendTime", Comments.now());
            return Store.text(call.store.insert(SEND, "id", send), "id");
        });

        // MyResumePresenter.getResume: the session user's résumé with its entries.
        StubServer.on("resume/getResume", call -> {
            JsonObject resume = resumeOf(call).deepCopy();
            String id = Store.text(resume, "id");
            resume.add("edus", entries(call.store, "resumeEdu", id));
            resume.add("works", entries(call.store, "resumeWork", id));
            resume.add("certs", entries(call.store, "resumeProject", id));
            return resume;
        });

        // UpdateUserPresenter.resumeSave / resumeSave2 (7 values): id (my résumé) and the fields
        // sent, which replace the stored ones.
        StubServer.on("resume/save", call -> {
            JsonObject resume = resumeOf(call);
            if (!call.need("id").equals(Store.text(resume, "id"))) {
                throw new Call.Fail(Call.Fail.NOT_FOUND, "简历不存在（id=" + call.str("id") + "）");
            }
            for (String key : call.body.keySet()) {
                if (!key.equals("id") && call.str(key) != null) {
                    resume.addProperty(key, call.str(key));
                }
            }
            return Store.text(resume, "id");
        });

        // UpdateUserPresenter.resumeSave2 (8 values), resumeWorkSave, resumeProjectSave: resumeId
        // (my résumé), id (null for a new entry) and the entry's fields, all required.
        StubServer.on("resumeEdu/save", entrySave("resumeEdu", "school", "major", "eduType", "studyDateStart", "studyDateEnd", "eduDesc"));
        StubServer.on("resumeWork/save", entrySave("resumeWork", "company", "industry", "workDateStart", "workDateEnd", "workContent", "position"));
        StubServer.on("resumeProject/save", entrySave("resumeProject", "projectName", "projectDateStart", "projectDateEnd", "projectContent"));

        // Following a job (HireDetailsActivity sends targetType "position").
        Follows.target("position", POSITION, "id", "name", "companyLogo");
    }

    /** The session user's résumé row, made empty on first use. */
    private static JsonObject resumeOf(Call call) throws Call.Fail {
        String userId = Store.text(call.user(), "userId");
        JsonObject resume = call.store.find(RESUME, "userId", userId);
        if (resume == null) {
            resume = new JsonObject();
            resume.addProperty("userId", userId);
            call.store.insert(RESUME, "id", resume);
        }
        return resume;
    }

    private static JsonArray entries(Store store, String kind, String resumeId) {
        JsonArray list = new JsonArray();
        for (JsonObject row : store.rows(kind)) {
            if (resumeId.equals(Store.text(row, "resumeId"))) {
                list.add(row);
            }
        }
        return list;
    }

    private static StubServer.Handler entrySave(String kind, String... required) {
        return call -> {
            String resumeId = Store.text(resumeOf(call), "id");
            if (!resumeId.equals(call.need("resumeId"))) {
                throw new Call.Fail(Call.Fail.NOT_FOUND, "简历不存在（id=" + call.str("resumeId") + "）");
            }
            for (String key : required) {
                call.need(key);
            }
            JsonObject row;
            if (call.str("id") == null) {
                row = new JsonObject();
                row.addProperty("resumeId", resumeId);
                call.store.insert(kind, "id", row);
            } else {
                row = Rows.byId(call, kind, "id", call.str("id"));
                if (!resumeId.equals(Store.text(row, "resumeId"))) {
                    throw new Call.Fail(Call.Fail.NOT_FOUND, "内容不存在或已删除（id=" + call.str("id") + "）");
                }
            }
            for (String key : required) {
                row.addProperty(key, call.str(key));
            }
            return Store.text(row, "id");
        };
    }

    private static boolean sent(Store store, String positionId, String userId) {
        for (JsonObject send : store.rows(SEND)) {
            if (positionId.equals(Store.text(send, "positionId")) && userId != null && userId.equals(Store.text(send, "userId"))) {
                return true;
            }
        }
        return false;
    }

    /** A copy of the job with the session user's follow and send state and its company's job count. */
    private static JsonObject shown(Call call, JsonObject position) {
        JsonObject shown = position.deepCopy();
        String id = Store.text(position, "id");
        shown.addProperty("hasFollowed", Follows.followed(call, "position", id));
        shown.addProperty("hasSend", sent(call.store, id, call.store.sessionUser(call.token)));
        int num = 0;
        for (JsonObject row : call.store.rows(POSITION)) {
            num += String.valueOf(Store.text(position, "companyId")).equals(Store.text(row, "companyId")) ? 1 : 0;
        }
        shown.addProperty("companyPositionNum", num);
        return shown;
    }
}
