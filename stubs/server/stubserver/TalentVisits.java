// Stands in for the app's own backend, which can't be had here: a visit's group, as
// OfferedPresenter.getGroupInfo calls it.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

/**
 * A group is the "visitAppoint" rows (see Visits, Mine) sharing an appGroupId; its leader is the
 * one with appGroupType "leader", its joined members the ones not canceled with appointFlag "1".
 * Answers bean.OfferedData: leader and members (bean.OfferedBean), appVisitNum, appName and
 * appMobile from the leader's appointment, joinGroupNum (joined members), appointFlag ("1" when
 * the session user has joined), joinGroupShareName/Img from the visit.
 */
public class TalentVisits {

    static void add() {
        // OfferedPresenter.getGroupInfo: appTargetId (a visit), appGroupId; without appGroupId,
        // the group of the session user's appointment for the visit (none: an empty group).
        StubServer.on("visitInspection/getGroupInfo", call -> {
            JsonObject visit = Rows.byId(call, Visits.VISIT, "id", call.need("appTargetId"));
            String visitId = Store.text(visit, "id");
            String userId = call.store.sessionUser(call.token);
            String groupId = call.str("appGroupId");
            if (groupId == null || groupId.isEmpty()) {
                groupId = null;
                for (JsonObject appoint : call.store.rows(Visits.APPOINT)) {
                    if (visitId.equals(Store.text(appoint, "appTargetId")) && userId != null
                            && userId.equals(Store.text(appoint, "userId")) && !canceled(appoint)) {
                        groupId = Store.text(appoint, "appGroupId");
                    }
                }
            }
            JsonObject data = new JsonObject();
            JsonArray members = new JsonArray();
            JsonObject leader = null;
            boolean found = false;
            boolean joined = false;
            for (JsonObject appoint : call.store.rows(Visits.APPOINT)) {
                if (groupId == null || !groupId.equals(Store.text(appoint, "appGroupId"))
                        || !visitId.equals(Store.text(appoint, "appTargetId"))) {
                    continue;
                }
                found = true;
                if ("leader".equals(Store.text(appoint, "appGroupType"))) {
                    leader = appoint;
                }
                if (!canceled(appoint) && "1".equals(Store.text(appoint, "appointFlag"))) {
                    members.add(person(call.store, appoint));
                    joined |= userId != null && userId.equals(Store.text(appoint, "userId"));
                }
            }
            if (groupId != null && !found) {
                throw new Call.Fail(Call.Fail.NOT_FOUND, "团组不存在（id=" + groupId + "）");
            }
            if (leader != null) {
                data.add("leader", person(call.store, leader));
                String num = Store.text(leader, "appVisitNum");
                data.addProperty("appVisitNum", num == null ? 0 : Integer.parseInt(num));
                data.add("appName", leader.get("appName"));
                data.add("appMobile", leader.get("appMobile"));
            }
            data.add("members", members);
            data.addProperty("joinGroupNum", members.size());
            data.addProperty("appointFlag", joined ? "1" : "0");
            data.add("joinGroupShareName", visit.get("viName"));
            data.add("joinGroupShareImg", visit.get("viImg"));
            return data;
        });
    }

    private static JsonObject person(Store store, JsonObject appoint) {
        JsonObject user = store.find(Accounts.USER, "userId", Store.text(appoint, "userId"));
        JsonObject person = new JsonObject();
        person.add("id", appoint.get("id"));
        person.add("userName", user == null ? null : user.get("name"));
        person.add("userImg", user == null ? null : user.get("userImg"));
        person.add("userMobile", user == null ? null : user.get("mobile"));
        person.add("appGroupType", appoint.get("appGroupType"));
        person.add("appointFlag", appoint.get("appointFlag"));
        return person;
    }

    private static boolean canceled(JsonObject appoint) {
        return "canceled".equals(Store.text(appoint, "appStatus"));
    }
}
