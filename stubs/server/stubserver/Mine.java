// Stands in for the app's own backend, which can't be had here: the user area (feedback, messages,
// points, company check-in, visit appointments and their groups, certifications, my sign-ups to
// exhibitions and trainings, subscribed keywords and their articles), as FeedbackPresenter,
// NoticePresenter, IntegralPresenter, PointsDetailsPresenter, CheckInPresenter,
// ActivityListPresenter, MyAppointmentPresenter, GroupMemberPresenter, MyAuthListPresenter,
// AuthPresenter, TrainPresenter, SubscribeKeyPresenter and MyFollowPresenter call them.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * Kinds (seed-mine.json): "feedback" (type, content, userId), "message" (a system notice,
 * bean.NoticeBean fields, for userId or, without userId, for everyone), "scoreTask" (a points task:
 * keyword as JumpUtils.goTask reads it, score, scoreDesc), "scoreRecord" (points spent or given
 * besides sign-ins: userId, reason, recordDate, type 0 earned / 1 spent, score),
 * "professionalCertification" (bean.ActivityBean's certification fields), "userCertification"
 * (userId, professionalCertificationId: certified), "professionalCertificationRes" (a
 * certification's resources, by professionalCertificationId) and "subscribeKey" (userId, key).
 * Companies registered by check-in are Organs' "company" rows with userId and auditStatus (0 under
 * review, 1 settled, 2 rejected with appAuditMsg). Visit appointments are Visits' "visitAppoint"
 * rows; those of a group carry appGroupId, appGroupType ("leader" / "member"), appointFlag ("1"
 * once the leader lets the member in) and appStatus ("grouping", "auditing", "canceled", "ended";
 * "auditing" when not set). Sign-ups to exhibitions and trainings are Expositions' "appoint" rows.
 */
public class Mine {

    static void add() {
        // My bars (MyBarActivity) name the followed bars.
        Follows.target(Bars.TARGET_TYPE, Bars.BAR, "id", "name", "barImg");

        // FeedbackPresenter.feedbackSave: type, content.
        StubServer.on("feedback/save", Rows.save("feedback", "content"));

        // NoticePresenter.messageGetPage: msgType, page. "system": the notices for the session
        // user; "comment": replies to the user's comments and the cards other users sent at
        // exhibitions (msgFlag "exposition" until answered), newest first.
        StubServer.on("message/getPage", call -> {
            String userId = Store.text(call.user(), "userId");
            String msgType = call.need("msgType");
            List<JsonObject> found = new ArrayList<>();
            if ("system".equals(msgType)) {
                for (JsonObject row : call.store.rows("message")) {
                    String to = Store.text(row, "userId");
                    if (to == null || to.equals(userId)) {
                        found.add(row);
                    }
                }
            } else {
                for (JsonObject reply : call.store.rows(Comments.REPLY)) {
                    JsonObject comment = call.store.find(Comments.COMMENT, "id", Store.text(reply, "commentId"));
                    if (comment != null && userId.equals(Store.text(comment, "userId"))
                            && !userId.equals(Store.text(reply, "userId"))) {
                        JsonObject msg = sender(call.store, Store.text(reply, "userId"));
                        msg.add("id", reply.get("id"));
                        msg.addProperty("msgFlag", "reply");
                        msg.add("content", reply.get("content"));
                        msg.add("targetUserName", call.user().get("name"));
                        msg.add("targetName", comment.get("content"));
                        JsonObject item = Follows.target(call.store, Store.text(comment, "type"), Store.text(comment, "linkId"));
                        msg.add("sourceName", item == null ? null : item.get("targetName"));
                        msg.add("sourceImg", item == null ? null : item.get("targetImg"));
                        msg.add("updateDate", reply.get("createDate"));
                        found.add(msg);
                    }
                }
                for (JsonObject swap : call.store.rows(Expositions.SWAP)) {
                    if (userId.equals(Store.text(swap, "targetId"))) {
                        String agree = Store.text(swap, "agreeFlag");
                        JsonObject msg = sender(call.store, Store.text(swap, "userId"));
                        msg.add("id", swap.get("id"));
                        msg.addProperty("msgFlag", agree == null || agree.isEmpty() ? "exposition" : "swap");
                        msg.addProperty("content", "1".equals(agree) ? "已同意交换名片" : "2".equals(agree) ? "已拒绝交换名片" : "");
                        JsonObject exposition = call.store.find(Expositions.EXPOSITION, "id", Store.text(swap, "expositionId"));
                        msg.add("sourceName", exposition == null ? null : exposition.get("expositionName"));
                        msg.add("sourceImg", exposition == null ? null : exposition.get("expositionImg"));
                        msg.add("updateDate", swap.get("createDate"));
                        found.add(msg);
                    }
                }
            }
            Collections.reverse(found);
            return page(call, found);
        });

        // NoticePresenter.expositionDisSwap: messageId (a card sent to the session user),
        // agreeFlag ("1" takes the card, "2" turns it down).
        StubServer.on("exposition/disSwap", call -> {
            String userId = Store.text(call.user(), "userId");
            JsonObject swap = Rows.byId(call, Expositions.SWAP, "id", call.need("messageId"));
            String agree = call.need("agreeFlag");
            if (!userId.equals(Store.text(swap, "targetId"))) {
                throw new Call.Fail(Call.Fail.NOT_FOUND, "名片不存在");
            }
            if (!"1".equals(agree) && !"2".equals(agree)) {
                throw new Call.Fail(Call.Fail.BAD_REQUEST, "参数错误：agreeFlag");
            }
            swap.addProperty("agreeFlag", agree);
            return null;
        });

        // IntegralPresenter.getMyScore; logged in: bean.SignData with the user's picture, points
        // and the points tasks.
        StubServer.on("score/getMyScore", call -> {
            JsonObject user = call.user();
            int score = 0;
            for (JsonObject record : records(call.store, Store.text(user, "userId"))) {
                int points = record.get("score").getAsInt();
                score += record.get("type").getAsInt() == 0 ? points : -points;
            }
            JsonObject data = new JsonObject();
            data.add("userImg", user.get("userImg"));
            data.addProperty("score", score);
            data.add("scoreTemplates", Store.array(call.store.rows("scoreTask")));
            return data;
        });

        // PointsDetailsPresenter.recored: type (0 earned, 1 spent; all when not sent), page,
        // limit; the user's points records, newest first: sign-ins and received sign rewards
        // (Community) and the scoreRecord rows.
        StubServer.on("score/recored", call -> {
            String type = call.str("type");
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject record : records(call.store, Store.text(call.user(), "userId"))) {
                if (type == null || type.equals(Store.text(record, "type"))) {
                    found.add(record);
                }
            }
            found.sort((a, b) -> Store.text(b, "recordDate").compareTo(Store.text(a, "recordDate")));
            return page(call, found);
        });

        // CheckInPresenter.companyRegister: the company's name, province and city (area ids),
        // establishmentYear, companyNature (a category id), companyTag (comma-joined), content,
        // contact, phone, email, sysLoginName, sysLoginPassword; logged in. Stored under review.
        StubServer.on("company/register", call -> {
            JsonObject user = call.user();
            JsonObject row = new JsonObject();
            for (String key : new String[]{"name", "establishmentYear", "content", "contact", "phone", "email",
                    "sysLoginName", "sysLoginPassword"}) {
                row.addProperty(key, call.need(key));
            }
            row.addProperty("establishmentYear", call.num("establishmentYear", 0));
            JsonObject province = Rows.byId(call, "area", "id", call.need("province"));
            JsonObject city = child(province, call.need("city"));
            if (city == null) {
                throw new Call.Fail(Call.Fail.BAD_REQUEST, "所在地区不存在");
            }
            row.add("provinceName", province.get("name"));
            row.add("cityName", city.get("name"));
            row.add("companyNatureName", Rows.byId(call, "category", "id", call.need("companyNature")).get("name"));
            JsonArray tags = new JsonArray();
            for (String tag : call.need("companyTag").split(",")) {
                tags.add(tag);
            }
            row.add("companyTagName", tags);
            row.add("userId", user.get("userId"));
            row.addProperty("auditStatus", 0);
            row.addProperty("createDate", Comments.now());
            return Store.text(call.store.insert(Organs.COMPANY, "id", row), "id");
        });

        // visitInspection/getPage: appointFlag "1" (MyAppointmentPresenter): the session user's
        // appointments, each as the visit it is for with the appointment's id, group and state;
        // else the visits, by viName (part of the name), page, limit.
        StubServer.Handler visits = Rows.page(Visits.VISIT, "viName");
        StubServer.on("visitInspection/getPage", call -> {
            if (!"1".equals(call.str("appointFlag"))) {
                return visits.handle(call);
            }
            String userId = Store.text(call.user(), "userId");
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject appoint : call.store.rows(Visits.APPOINT)) {
                if (userId.equals(Store.text(appoint, "userId"))) {
                    JsonObject shown = Rows.byId(call, Visits.VISIT, "id", Store.text(appoint, "appTargetId")).deepCopy();
                    shown.add("id", appoint.get("id"));
                    shown.add("appTargetId", appoint.get("appTargetId"));
                    shown.add("appGroupId", appoint.get("appGroupId"));
                    shown.add("appGroupType", appoint.get("appGroupType"));
                    shown.addProperty("appStatus", appStatus(appoint));
                    found.add(shown);
                }
            }
            Collections.reverse(found);
            return page(call, found);
        });

        // MyAppointmentPresenter.cancelAppoint: id (the session user's appointment).
        StubServer.on("visitInspection/cancelAppoint", call -> {
            JsonObject appoint = Rows.byId(call, Visits.APPOINT, "id", call.need("id"));
            if (!Store.text(call.user(), "userId").equals(Store.text(appoint, "userId"))) {
                throw new Call.Fail(Call.Fail.NOT_FOUND, "预约不存在");
            }
            if ("canceled".equals(appStatus(appoint)) || "ended".equals(appStatus(appoint))) {
                throw new Call.Fail(Call.Fail.BAD_REQUEST, "该预约不能取消");
            }
            appoint.addProperty("appStatus", "canceled");
            return null;
        });

        // GroupMemberPresenter.getGroupMemberList: appGroupId; the group's members
        // (bean.OfferedBean), for its leader.
        StubServer.on("visitInspection/getGroupMemberList", call -> {
            String groupId = call.need("appGroupId");
            leaderOf(call, groupId);
            JsonArray list = new JsonArray();
            for (JsonObject appoint : group(call.store, groupId)) {
                JsonObject member = new JsonObject();
                JsonObject user = call.store.find(Accounts.USER, "userId", Store.text(appoint, "userId"));
                member.add("id", appoint.get("id"));
                member.add("userName", user == null ? null : user.get("name"));
                member.add("userImg", user == null ? null : user.get("userImg"));
                member.add("userMobile", user == null ? null : user.get("mobile"));
                member.add("appGroupType", appoint.get("appGroupType"));
                member.addProperty("appointFlag", "1".equals(Store.text(appoint, "appointFlag")) ? "1" : "0");
                list.add(member);
            }
            return list;
        });

        // GroupMemberPresenter.auditAppoint: id (a member's appointment), appointFlag "1"; the
        // group's leader lets the member in.
        StubServer.on("visitInspection/auditAppoint", call -> {
            JsonObject appoint = member(call);
            appoint.addProperty("appointFlag", call.need("appointFlag"));
            return null;
        });

        // GroupMemberPresenter.removeAppoint: id (a member's appointment); the leader takes the
        // member out of the group.
        StubServer.on("visitInspection/removeAppoint", call -> {
            JsonObject appoint = member(call);
            appoint.remove("appGroupId");
            appoint.remove("appGroupType");
            appoint.addProperty("appointFlag", "0");
            appoint.addProperty("appStatus", "canceled");
            return null;
        });

        // MyAuthListPresenter.professionalCertificationPage: certificationFlag ("1" the ones the
        // session user holds, "0" the others), page, limit.
        StubServer.on("professionalCertification/getPage", call -> {
            String flag = call.need("certificationFlag");
            String userId = Store.text(call.user(), "userId");
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject row : call.store.rows("professionalCertification")) {
                JsonObject shown = certification(call.store, row, userId);
                if (flag.equals(Store.text(shown, "certificationFlag"))) {
                    found.add(shown);
                }
            }
            return page(call, found);
        });

        // AuthPresenter.professionalCertificationGet: id.
        StubServer.on("professionalCertification/get", call -> certification(call.store,
                Rows.byId(call, "professionalCertification", "id", call.need("id")), call.store.sessionUser(call.token)));

        // AuthPresenter.professionalCertificationResGetPage: professionalCertificationId (one that
        // exists), page, limit.
        StubServer.Handler resources = Rows.page("professionalCertificationRes");
        StubServer.on("professionalCertificationRes/getPage", call -> {
            Rows.byId(call, "professionalCertification", "id", call.need("professionalCertificationId"));
            return resources.handle(call);
        });

        // exposition/getPage: expositionType, expositionName (part of the name), the fields of the
        // rows (dateStatus, expositionAppointFlag, ...), page, limit; appointFlag "1"
        // (ActivityListPresenter for my applications): only those the session user signed up for.
        // Each with hasFollow (Lists).
        StubServer.on("exposition/getPage", call -> Lists.withFollow(call, signedUp(call, Expositions.EXPOSITION, "", "expositionName"), "exposition"));

        // train/getPage: category1Id, category2Id, page, limit; appointFlag "1"
        // (TrainPresenter for my trainings): only those the session user signed up for.
        StubServer.on("train/getPage", call -> signedUp(call, "train", "train", "trainName"));

        // SubscribeKeyPresenter: the session user's subscribed keywords; key to add or delete.
        StubServer.on("userSubscribeKey/getList", call -> {
            JsonArray keys = new JsonArray();
            for (JsonObject row : keys(call)) {
                keys.add(row.get("key"));
            }
            return keys;
        });
        StubServer.on("userSubscribeKey/save", call -> {
            String key = call.need("key");
            for (JsonObject row : keys(call)) {
                if (key.equals(Store.text(row, "key"))) {
                    throw new Call.Fail(Call.Fail.BAD_REQUEST, "已订阅该关键词");
                }
            }
            JsonObject row = new JsonObject();
            row.add("userId", call.user().get("userId"));
            row.addProperty("key", key);
            return Store.text(call.store.insert("subscribeKey", "id", row), "id");
        });
        StubServer.on("userSubscribeKey/delete", call -> {
            String key = call.need("key");
            for (JsonObject row : keys(call)) {
                if (key.equals(Store.text(row, "key"))) {
                    call.store.remove("subscribeKey", row);
                    return null;
                }
            }
            throw new Call.Fail(Call.Fail.NOT_FOUND, "未订阅该关键词");
        });

        // MyFollowPresenter.getSubscribeArticlePage: page, size; the articles whose title holds
        // one of the session user's keywords, as bean.FollowBean (id, name, img, addTime).
        StubServer.on("userSubscribeKey/getSubscribeArticlePage", call -> {
            List<JsonObject> keys = keys(call);
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject article : call.store.rows(Community.ARTICLE)) {
                String title = Store.text(article, "articleTitle");
                boolean match = false;
                for (JsonObject key : keys) {
                    match |= title != null && "article".equals(Store.text(article, "type")) && title.contains(Store.text(key, "key"));
                }
                if (match) {
                    JsonObject shown = new JsonObject();
                    shown.add("id", article.get("id"));
                    shown.add("name", article.get("articleTitle"));
                    shown.add("img", article.get("articleImg"));
                    shown.add("addTime", article.get("dateTime"));
                    found.add(shown);
                }
            }
            return page(call, found);
        });
    }

    /**
     * company/getPage of Organs with appointFlag "1" (MyCheckInActivity): the companies the
     * session user registered, newest first.
     */
    static JsonObject myCompanies(Call call) throws Call.Fail {
        String userId = Store.text(call.user(), "userId");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject row : call.store.rows(Organs.COMPANY)) {
            if (userId.equals(Store.text(row, "userId"))) {
                found.add(row);
            }
        }
        Collections.reverse(found);
        return page(call, found);
    }

    /** A page of the rows: {totalCount, totalPage, list}; "limit" or "size" a page, 10 when not sent. */
    private static JsonObject page(Call call, List<JsonObject> found) {
        int limit = Math.max(1, call.num("limit", call.num("size", 10)));
        int page = Math.max(1, call.num("page", 1));
        int from = Math.min(found.size(), (page - 1) * limit);
        int to = Math.min(found.size(), from + limit);
        JsonObject data = new JsonObject();
        data.addProperty("totalCount", found.size());
        data.addProperty("totalPage", (found.size() + limit - 1) / limit);
        data.add("list", Store.array(found.subList(from, to)));
        return data;
    }

    /** The sender's name and picture as a message shows them. */
    private static JsonObject sender(Store store, String userId) {
        JsonObject msg = new JsonObject();
        JsonObject user = store.find(Accounts.USER, "userId", userId);
        msg.add("sendUserName", user == null ? null : user.get("name"));
        msg.add("sendUserImg", user == null ? null : user.get("userImg"));
        return msg;
    }

    /** The user's points records (bean.IntegralBean): sign-ins, received rewards, scoreRecord rows. */
    private static List<JsonObject> records(Store store, String userId) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject sign : store.rows(Community.SIGN)) {
            if (userId.equals(Store.text(sign, "userId"))) {
                found.add(record("每日签到", Store.text(sign, "signDate"), 0, sign.get("score").getAsInt()));
            }
        }
        for (JsonObject reward : store.rows(Community.SIGN_REWARD)) {
            if (userId.equals(Store.text(reward, "userId"))) {
                JsonObject template = store.find(Community.SCORE_TEMPLATE, "keyword", Store.text(reward, "keyword"));
                String reason = (template == null ? Store.text(reward, "keyword") : Store.text(template, "scoreDesc")) + "奖励";
                String date = new SimpleDateFormat("yyyy-MM-dd").format(new Date(Long.parseLong(Store.text(reward, "createTime"))));
                found.add(record(reason, date, 0, reward.get("score").getAsInt()));
            }
        }
        for (JsonObject row : store.rows("scoreRecord")) {
            if (userId.equals(Store.text(row, "userId"))) {
                found.add(record(Store.text(row, "reason"), Store.text(row, "recordDate"), row.get("type").getAsInt(), row.get("score").getAsInt()));
            }
        }
        return found;
    }

    private static JsonObject record(String reason, String recordDate, int type, int score) {
        JsonObject r = new JsonObject();
        r.addProperty("reason", reason);
        r.addProperty("recordDate", recordDate);
        r.addProperty("type", type);
        r.addProperty("score", score);
        return r;
    }

    /** The child of the area tree row with the id, or null. */
    private static JsonObject child(JsonObject area, String id) {
        if (area.has("children")) {
            for (JsonElement c : area.getAsJsonArray("children")) {
                if (id.equals(Store.text(c.getAsJsonObject(), "id"))) {
                    return c.getAsJsonObject();
                }
            }
        }
        return null;
    }

    private static String appStatus(JsonObject appoint) {
        String status = Store.text(appoint, "appStatus");
        return status == null ? "auditing" : status;
    }

    private static List<JsonObject> group(Store store, String groupId) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject appoint : store.rows(Visits.APPOINT)) {
            if (groupId.equals(Store.text(appoint, "appGroupId"))) {
                found.add(appoint);
            }
        }
        return found;
    }

    /** Checks that the session user leads the group; an error answer otherwise. */
    private static void leaderOf(Call call, String groupId) throws Call.Fail {
        String userId = Store.text(call.user(), "userId");
        for (JsonObject appoint : group(call.store, groupId)) {
            if (userId.equals(Store.text(appoint, "userId")) && "leader".equals(Store.text(appoint, "appGroupType"))) {
                return;
            }
        }
        throw new Call.Fail(Call.Fail.NOT_FOUND, "团组不存在或您不是团长");
    }

    /** The member's appointment the body's id names, in a group the session user leads. */
    private static JsonObject member(Call call) throws Call.Fail {
        JsonObject appoint = Rows.byId(call, Visits.APPOINT, "id", call.need("id"));
        String groupId = Store.text(appoint, "appGroupId");
        if (groupId == null || !"member".equals(Store.text(appoint, "appGroupType"))) {
            throw new Call.Fail(Call.Fail.BAD_REQUEST, "该预约不是团员预约");
        }
        leaderOf(call, groupId);
        return appoint;
    }

    /** The certification with certificationFlag "1" when the user holds it, else "0". */
    private static JsonObject certification(Store store, JsonObject row, String userId) {
        boolean held = false;
        for (JsonObject c : store.rows("userCertification")) {
            held |= userId != null && userId.equals(Store.text(c, "userId"))
                    && Store.text(row, "id").equals(Store.text(c, "professionalCertificationId"));
        }
        JsonObject shown = row.deepCopy();
        shown.addProperty("certificationFlag", held ? "1" : "0");
        return shown;
    }

    /**
     * A page of the kind's rows by the generic list rule (Rows); with appointFlag "1" only the
     * ones the session user signed up for (Expositions' "appoint" rows of the type).
     */
    private static JsonObject signedUp(Call call, String kind, String type, String title) throws Call.Fail {
        if (!"1".equals(call.str("appointFlag"))) {
            return (JsonObject) Rows.page(kind, title).handle(call);
        }
        String userId = Store.text(call.user(), "userId");
        call.body.remove("appointFlag");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject row : Rows.filter(call, kind, title)) {
            for (JsonObject appoint : call.store.rows(Expositions.APPOINT)) {
                if (userId.equals(Store.text(appoint, "userId")) && type.equals(String.valueOf(Store.text(appoint, "type")))
                        && Store.text(row, "id").equals(Store.text(appoint, "appTargetId"))) {
                    found.add(row);
                    break;
                }
            }
        }
        return page(call, found);
    }

    private static List<JsonObject> keys(Call call) throws Call.Fail {
        String userId = Store.text(call.user(), "userId");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject row : call.store.rows("subscribeKey")) {
            if (userId.equals(Store.text(row, "userId"))) {
                found.add(row);
            }
        }
        return found;
    }
}
