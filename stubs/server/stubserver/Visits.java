// Stands in for the app's own backend, which can't be had here: visits (inspections) and their
// appointments, as ArticleDetailsPresenter.getVisitInspection and UpdateUserPresenter (time slots,
// appointment, dictionaries) call them.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Kinds: "visitInspection" (bean.ArticleBean fields: viName, viImg, viLocal, viInfo, viTimes
 * (base.TimesBean: key), viRoute), "visitAppoint" (an appointment: the fields
 * UpdateUserPresenter.visitInspectionAppoint sends, with userId and createDate) and "dict"
 * (bean.CategoryData: dictKey, name, dictValue). A visit's appointFlag ("1" booked by the session
 * user, else "0") and a slot's disabled state (booked on that day) are computed on each read from
 * the appointments not canceled.
 */
public class Visits {

    public static final String VISIT = "visitInspection";
    public static final String APPOINT = "visitAppoint";

    static void add() {
        // ArticleDetailsPresenter.getVisitInspection: id.
        StubServer.on("visitInspection/get", call -> {
            JsonObject visit = Rows.byId(call, VISIT, "id", call.need("id")).deepCopy();
            String userId = call.store.sessionUser(call.token);
            boolean booked = false;
            for (JsonObject row : call.store.rows(APPOINT)) {
                booked |= visit.get("id").getAsString().equals(Store.text(row, "appTargetId"))
                        && userId != null && userId.equals(Store.text(row, "userId")) && !canceled(row);
            }
            visit.addProperty("appointFlag", booked ? "1" : "0");
            return visit;
        });

        // UpdateUserPresenter.visitInspection: appTargetId, appDate; the visit's time slots, each
        // disabled when it is booked that day.
        StubServer.on("visitInspection/checkTime", call -> {
            JsonObject visit = Rows.byId(call, VISIT, "id", call.need("appTargetId"));
            String appDate = call.need("appDate");
            JsonArray times = new JsonArray();
            for (JsonElement slot : visit.getAsJsonArray("viTimes")) {
                JsonObject time = slot.getAsJsonObject().deepCopy();
                time.addProperty("disabled", booked(call.store, Store.text(visit, "id"), appDate, Store.text(time, "key")));
                times.add(time);
            }
            return times;
        });

        // UpdateUserPresenter.visitInspectionAppoint; logged in. The time must be a free slot of
        // the visit on that day.
        StubServer.on("visitInspection/appoint", call -> {
            JsonObject user = call.user();
            JsonObject visit = Rows.byId(call, VISIT, "id", call.need("appTargetId"));
            for (String key : new String[]{"appName", "appMobile", "appDate", "appTime", "appVisitNum",
                    "visitorUnitType", "viCompany", "viRoute", "lang"}) {
                call.need(key);
            }
            boolean slot = false;
            for (JsonElement time : visit.getAsJsonArray("viTimes")) {
                slot |= call.str("appTime").equals(Store.text(time.getAsJsonObject(), "key"));
            }
            if (!slot || booked(call.store, Store.text(visit, "id"), call.str("appDate"), call.str("appTime"))) {
                throw new Call.Fail(Call.Fail.BAD_REQUEST, "该时段不可预约，请另选时间");
            }
            JsonObject row = call.body.deepCopy();
            row.add("userId", user.get("userId"));
            row.addProperty("createDate", Comments.now());
            return Store.text(call.store.insert(APPOINT, "id", row), "id");
        });

        // UpdateUserPresenter.getDictList: dictKey (lang, ...).
        StubServer.on("dict/getList", call -> {
            call.need("dictKey");
            return Rows.list("dict").handle(call);
        });
    }

    private static boolean booked(Store store, String visitId, String appDate, String appTime) {
        for (JsonObject row : store.rows(APPOINT)) {
            if (visitId.equals(Store.text(row, "appTargetId")) && appDate.equals(Store.text(row, "appDate"))
                    && appTime.equals(Store.text(row, "appTime")) && !canceled(row)) {
                return true;
            }
        }
        return false;
    }

    /** An appointment taken back (appStatus "canceled", see Mine) books nothing. */
    private static boolean canceled(JsonObject appoint) {
        return "canceled".equals(Store.text(appoint, "appStatus"));
    }
}
