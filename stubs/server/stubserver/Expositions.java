// Stands in for the app's own backend, which can't be had here: exhibitions (details and their
// files, the stand-booking form with its area list and picture uploads, visitor registrations, the
// attendee address book with its card swaps, an exhibition's notices, organisations and files) and
// a training's exam result, as TalkDetailsPresenter, AppointExpositionPresenter,
// ActivityListPresenter, NoticePresenter and LiveDetailsPresenter call them.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Kinds (seed-expositions.json): "exposition" (bean.ActivityBean's exposition fields; fileList
 * urls are paths on this server such as "files/x.pdf"; companyIds name the attending "company"
 * rows of Organs), "expositionItem" (a question of the booking form, bean.SurveyData.QuestionListBean,
 * by expositionId; its options in selectedList), "appoint" (a sign-up of userId for appTargetId:
 * type "" for an exhibition, "train" for a training; appName, appMobile, appOrgName, appPosition,
 * appStatus 1 while it may be changed, and the booking answers in selectedList),
 * "expositionSwap" (a card sent by userId to targetId at expositionId; agreeFlag "1" once taken),
 * "expositionSource" (an exhibition's files, videos and short videos, bean.NoticeBean fields, by
 * expositionId and expositionSourceType), "area" (provinces with their cities and districts as
 * children) and "trainResult" (bean.LiveInfo's exam fields). An exhibition's notices are
 * "article" rows of Community (type "notice") that carry its expositionId.
 */
public class Expositions {

    public static final String EXPOSITION = "exposition";
    public static final String APPOINT = "appoint";
    public static final String SWAP = "expositionSwap";

    // uploaded pictures by name, served back under login/upload/<name>
    private static final Map<String, byte[]> UPLOADS = new HashMap<>();

    static void add() {
        // TalkDetailsPresenter.getExposition: id. With the session user's sign-up (appointFlag,
        // appStatus), the counts of its sources and its attending organisations.
        StubServer.on("exposition/get", call -> {
            String id = call.need("id");
            JsonObject shown = Rows.byId(call, EXPOSITION, "id", id).deepCopy();
            JsonArray files = new JsonArray();
            if (shown.has("fileList")) {
                for (JsonElement f : shown.getAsJsonArray("fileList")) {
                    JsonObject file = f.getAsJsonObject().deepCopy();
                    file.addProperty("fileUrl", Players.url(Store.text(file, "fileUrl")));
                    files.add(file);
                }
            }
            shown.add("fileList", files);
            JsonObject appoint = appointOf(call.store, call.store.sessionUser(call.token), id);
            shown.addProperty("appointFlag", appoint != null ? "1" : "0");
            shown.addProperty("appStatus", appoint != null ? appoint.get("appStatus").getAsInt() : 0);
            JsonArray companies = companies(call, shown.remove("companyIds"));
            shown.add("companyList", companies);
            shown.addProperty("originNum", companies.size());
            shown.addProperty("noticeNum", notices(call.store, id).size());
            shown.addProperty("libraryNum", sources(call.store, id, "library").size());
            shown.addProperty("videoNum", sources(call.store, id, "video").size());
            shown.addProperty("shortVideoNum", sources(call.store, id, "shortVideo").size());
            return shown;
        });

        // AppointExpositionPresenter.expositionItemGetList: expositionId. The form's questions with
        // the session user's earlier answers: optionValueId ("" when none), optionValue (the
        // chosen option's name) and checked on the chosen options.
        StubServer.on("expositionItem/getList", call -> {
            String id = call.need("expositionId");
            Rows.byId(call, EXPOSITION, "id", id);
            JsonObject appoint = appointOf(call.store, call.store.sessionUser(call.token), id);
            JsonArray list = new JsonArray();
            for (JsonObject question : questions(call.store, id)) {
                String qid = Store.text(question, "id");
                List<String> answers = answers(appoint, qid);
                JsonObject shown = question.deepCopy();
                shown.addProperty("optionValueId", answers.isEmpty() ? "" : answers.get(0));
                JsonArray options = new JsonArray();
                JsonArray given = question.has("selectedList") ? question.getAsJsonArray("selectedList") : new JsonArray();
                for (JsonElement o : given) {
                    JsonObject option = o.getAsJsonObject().deepCopy();
                    option.addProperty("questionId", qid);
                    boolean chosen = answers.contains(Store.text(option, "id"));
                    option.addProperty("checked", chosen);
                    if (chosen) {
                        option.add("optionValueId", option.get("id"));
                        shown.add("optionValue", option.get("optionName"));
                    }
                    options.add(option);
                }
                shown.add("selectedList", options);
                list.add(shown);
            }
            return list;
        });

        // AppointExpositionPresenter.areaGetList (and CheckInPresenter's): level, unused here;
        // the whole tree.
        StubServer.on("area/getList", Rows.list("area"));

        // AppointExpositionPresenter.appointExpostion: expositionId, selectedList (questionId and
        // optionValueId, one entry per chosen option). Every required question needs an answer.
        // Books a stand, or changes the booking while its appStatus is 1.
        StubServer.on("expositionItem/appointExpostion", call -> {
            JsonObject user = call.user();
            String id = call.need("expositionId");
            Rows.byId(call, EXPOSITION, "id", id);
            JsonArray selected = call.body.has("selectedList") && call.body.get("selectedList").isJsonArray()
                    ? call.body.getAsJsonArray("selectedList") : new JsonArray();
            JsonObject sent = new JsonObject();
            sent.add("selectedList", selected);
            for (JsonObject question : questions(call.store, id)) {
                if ("1".equals(Store.text(question, "requiredFlag")) && answers(sent, Store.text(question, "id")).isEmpty()) {
                    throw new Call.Fail(Call.Fail.BAD_REQUEST, "还有必选项未填写：" + Store.text(question, "questionName"));
                }
            }
            JsonObject appoint = signUp(call, user, id, "");
            if (appoint.get("appStatus").getAsInt() != 1) {
                throw new Call.Fail(Call.Fail.BAD_REQUEST, "报名信息已审核，不能修改");
            }
            appoint.add("selectedList", selected);
            return null;
        });

        // AppointExpositionPresenter.appointExpostion2: expositionId (an exhibition, or a training
        // when type is "train"), type, appName, appMobile, appOrgName, appPosition.
        StubServer.on("exposition/appointExpostion", call -> {
            JsonObject user = call.user();
            String id = call.need("expositionId");
            String type = call.str("type") == null ? "" : call.str("type");
            Rows.byId(call, "train".equals(type) ? "train" : EXPOSITION, "id", id);
            String[] fields = {"appName", "appMobile", "appOrgName", "appPosition"};
            for (String field : fields) {
                call.need(field);
            }
            JsonObject appoint = signUp(call, user, id, type);
            for (String field : fields) {
                appoint.addProperty(field, call.str(field));
            }
            return null;
        });

        // AppointExpositionPresenter.getAppointUserInfo: expositionId. The session user's sign-up
        // details for it (with the exhibition's), else what the user's profile holds.
        StubServer.on("exposition/getAppointUserInfo", call -> {
            JsonObject user = call.user();
            String id = call.need("expositionId");
            String userId = Store.text(user, "userId");
            for (JsonObject row : call.store.rows(APPOINT)) {
                if (id.equals(Store.text(row, "appTargetId")) && userId.equals(Store.text(row, "userId"))
                        && Store.text(row, "appName") != null) {
                    // with the exhibition's name, picture, place and dates (ApplicationDetailsActivity)
                    JsonObject shown = row.deepCopy();
                    JsonObject exposition = call.store.find(EXPOSITION, "id", id);
                    for (String field : new String[]{"expositionName", "expositionImg", "expositionLocal", "dateTime"}) {
                        shown.add(field, exposition == null ? null : exposition.get(field));
                    }
                    return shown;
                }
            }
            JsonObject info = new JsonObject();
            info.add("appName", user.get(user.has("realName") ? "realName" : "name"));
            info.add("appMobile", user.get("mobile"));
            info.add("appOrgName", user.get("deptName"));
            info.addProperty("appPosition", "");
            return info;
        });

        // ActivityListPresenter.appointPage: appTargetId (an exhibition), page, limit. Who else
        // signed up for it, with swapStatus as the session user sees it: 0 no card yet, 1 sent,
        // 2 swapped.
        StubServer.on("exposition/appointPage", call -> {
            String id = call.need("appTargetId");
            Rows.byId(call, EXPOSITION, "id", id);
            String me = call.store.sessionUser(call.token);
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject row : call.store.rows(APPOINT)) {
                String userId = Store.text(row, "userId");
                if (id.equals(Store.text(row, "appTargetId")) && "".equals(Store.text(row, "type")) && !userId.equals(me)) {
                    JsonObject shown = row.deepCopy();
                    shown.remove("selectedList");
                    JsonObject user = call.store.find(Accounts.USER, "userId", userId);
                    if (user != null) {
                        shown.add("userImg", user.get("userImg"));
                        if (!shown.has("appName")) {
                            shown.add("appName", user.get("name"));
                        }
                    }
                    shown.addProperty("swapStatus", swapStatus(call.store, me, userId, id));
                    found.add(shown);
                }
            }
            return page(call, found);
        });

        // ActivityListPresenter.expositionSwap: targetId (a user signed up for the exhibition),
        // expositionId. Sends the session user's card.
        StubServer.on("exposition/swap", call -> {
            JsonObject user = call.user();
            String targetId = call.need("targetId");
            String id = call.need("expositionId");
            if (appointOf(call.store, targetId, id) == null) {
                throw new Call.Fail(Call.Fail.NOT_FOUND, "该用户未报名此展会");
            }
            String me = Store.text(user, "userId");
            if (swapStatus(call.store, me, targetId, id) == 0) {
                JsonObject swap = new JsonObject();
                swap.addProperty("userId", me);
                swap.addProperty("targetId", targetId);
                swap.addProperty("expositionId", id);
                swap.addProperty("agreeFlag", "");
                call.store.insert(SWAP, "id", swap);
            }
            return null;
        });

        // NoticePresenter.expositionGetSourcePage(2): expositionId, expositionSourceType
        // ("expositionNotice", "organ", "library", "video", "shortVideo"), expositionSourceName
        // (part of the title), page.
        StubServer.on("exposition/getSourcePage", call -> {
            String id = call.need("expositionId");
            JsonObject exposition = Rows.byId(call, EXPOSITION, "id", id);
            String type = call.need("expositionSourceType");
            List<JsonObject> rows = new ArrayList<>();
            String titleField;
            if ("expositionNotice".equals(type)) {
                titleField = "articleTitle";
                for (JsonObject notice : notices(call.store, id)) {
                    JsonObject shown = notice.deepCopy();
                    shown.addProperty("commentNum", Comments.count(call.store, "article", Store.text(notice, "id")));
                    rows.add(shown);
                }
            } else if ("organ".equals(type)) {
                titleField = "name";
                for (JsonElement company : companies(call, exposition.get("companyIds"))) {
                    rows.add(company.getAsJsonObject());
                }
            } else {
                titleField = "library".equals(type) ? "libraryName" : "video".equals(type) ? "videoName" : "title";
                for (JsonObject source : sources(call.store, id, type)) {
                    JsonObject shown = source.deepCopy();
                    shown.addProperty("libraryUrl", Players.url(Store.text(source, "libraryUrl")));
                    rows.add(shown);
                }
            }
            String keyword = call.str("expositionSourceName");
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject row : rows) {
                String title = Store.text(row, titleField);
                if (keyword == null || title != null && title.toLowerCase(Locale.ROOT).contains(keyword.toLowerCase(Locale.ROOT))) {
                    found.add(row);
                }
            }
            return page(call, found);
        });

        // LiveDetailsPresenter.getTrainResult: id of an exam result.
        StubServer.on("train/getTrainResult", Rows.detail("trainResult"));
    }

    /**
     * login/upload (a multipart form with one file part, as AppointExpositionPresenter.goUpload
     * and UpdateUserPresenter send it): keeps the file and answers its URL, where a GET serves it
     * back.
     */
    static void upload(HttpExchange ex) throws IOException {
        if ("GET".equals(ex.getRequestMethod())) {
            String path = ex.getRequestURI().getPath();
            byte[] bytes = path.startsWith("/login/upload/") ? UPLOADS.get(path.substring("/login/upload/".length())) : null;
            if (bytes == null) {
                ex.sendResponseHeaders(404, -1);
                ex.close();
                return;
            }
            ex.sendResponseHeaders(200, bytes.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(bytes);
            }
            return;
        }
        byte[] body;
        try (InputStream in = ex.getRequestBody()) {
            body = in.readAllBytes();
        }
        String contentType = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        int b = contentType.indexOf("boundary=");
        byte[] file = b < 0 ? null : filePart(body, ("--" + contentType.substring(b + 9).replace("\"", "")).getBytes(StandardCharsets.ISO_8859_1));
        String answer;
        if (file == null) {
            answer = "{\"code\":" + Call.Fail.BAD_REQUEST + ",\"msg\":\"缺少文件\",\"data\":null}";
        } else {
            String name;
            synchronized (UPLOADS) {
                name = (UPLOADS.size() + 1) + ".jpg";
                UPLOADS.put(name, file);
            }
            answer = "{\"code\":" + StubServer.SUCCESS + ",\"msg\":\"success\",\"data\":\"" + StubServer.baseUrl() + "login/upload/" + name + "\"}";
        }
        byte[] out = answer.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(200, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    /** The bytes of the first part that carries a filename, or null. */
    private static byte[] filePart(byte[] body, byte[] boundary) {
        int at = indexOf(body, boundary, 0);
        while (at >= 0) {
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), at);
            int next = indexOf(body, boundary, at + boundary.length);
            if (headersEnd < 0 || next < 0) {
                return null;
            }
            String headers = new String(body, at, headersEnd - at, StandardCharsets.ISO_8859_1);
            if (headers.contains("filename=")) {
                // the part ends with CRLF before the next boundary
                return Arrays.copyOfRange(body, headersEnd + 4, next - 2);
            }
            at = next;
        }
        return null;
    }

    private static int indexOf(byte[] data, byte[] part, int from) {
        outer:
        for (int i = from; i <= data.length - part.length; i++) {
            for (int j = 0; j < part.length; j++) {
                if (data[i + j] != part[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    /** The user's sign-up for the exhibition, or null. */
    private static JsonObject appointOf(Store store, String userId, String targetId) {
        return appointOf(store, userId, targetId, "");
    }

    /** The user's sign-up of the type ("" an exhibition, "train" a training) for the target, or null. */
    private static JsonObject appointOf(Store store, String userId, String targetId, String type) {
        if (userId == null) {
            return null;
        }
        for (JsonObject row : store.rows(APPOINT)) {
            if (targetId.equals(Store.text(row, "appTargetId")) && userId.equals(Store.text(row, "userId"))
                    && type.equals(String.valueOf(Store.text(row, "type")))) {
                return row;
            }
        }
        return null;
    }

    /** The user's sign-up for the target, made (appStatus 1) when there is none yet. */
    private static JsonObject signUp(Call call, JsonObject user, String targetId, String type) {
        JsonObject appoint = appointOf(call.store, Store.text(user, "userId"), targetId, type);
        if (appoint == null) {
            appoint = new JsonObject();
            appoint.add("userId", user.get("userId"));
            appoint.addProperty("appTargetId", targetId);
            appoint.addProperty("type", type);
            appoint.addProperty("appStatus", 1);
            appoint.addProperty("createTime", String.valueOf(System.currentTimeMillis()));
            call.store.insert(APPOINT, "id", appoint);
        }
        return appoint;
    }

    /** The option ids (or typed values) answered to the question in the row's selectedList. */
    private static List<String> answers(JsonObject row, String questionId) {
        List<String> found = new ArrayList<>();
        if (row != null && row.has("selectedList")) {
            for (JsonElement e : row.getAsJsonArray("selectedList")) {
                JsonObject answer = e.getAsJsonObject();
                String value = Store.text(answer, "optionValueId");
                if (questionId.equals(Store.text(answer, "questionId")) && value != null && !value.isEmpty()) {
                    found.add(value);
                }
            }
        }
        return found;
    }

    private static List<JsonObject> questions(Store store, String expositionId) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject row : store.rows("expositionItem")) {
            if (expositionId.equals(Store.text(row, "expositionId"))) {
                found.add(row);
            }
        }
        return found;
    }

    private static List<JsonObject> notices(Store store, String expositionId) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject row : store.rows(Community.ARTICLE)) {
            if (expositionId.equals(Store.text(row, "expositionId"))) {
                found.add(row);
            }
        }
        return found;
    }

    private static List<JsonObject> sources(Store store, String expositionId, String type) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject row : store.rows("expositionSource")) {
            if (expositionId.equals(Store.text(row, "expositionId")) && type.equals(Store.text(row, "expositionSourceType"))) {
                found.add(row);
            }
        }
        return found;
    }

    /** The company rows the ids name, with their follower counts. */
    private static JsonArray companies(Call call, JsonElement ids) {
        JsonArray list = new JsonArray();
        if (ids != null && ids.isJsonArray()) {
            for (JsonElement id : ids.getAsJsonArray()) {
                JsonObject company = call.store.find(Organs.COMPANY, "id", id.getAsString());
                if (company != null) {
                    JsonObject shown = company.deepCopy();
                    shown.addProperty("followNum", Follows.count(call.store, Store.text(company, "companyType"), id.getAsString()));
                    list.add(shown);
                }
            }
        }
        return list;
    }

    /** 0: no card between the two at the exhibition; 1: sent by me, not yet taken; 2: swapped. */
    private static int swapStatus(Store store, String me, String other, String expositionId) {
        if (me == null) {
            return 0;
        }
        int status = 0;
        for (JsonObject row : store.rows(SWAP)) {
            String from = Store.text(row, "userId");
            String to = Store.text(row, "targetId");
            if (expositionId.equals(Store.text(row, "expositionId"))
                    && (me.equals(from) && other.equals(to) || other.equals(from) && me.equals(to))) {
                if ("1".equals(Store.text(row, "agreeFlag"))) {
                    return 2;
                }
                if (me.equals(from)) {
                    status = 1;
                }
            }
        }
        return status;
    }

    /** A page of the rows: {totalCount, totalPage, list}, 10 a page unless limit says otherwise. */
    private static JsonObject page(Call call, List<JsonObject> found) {
        int limit = Math.max(1, call.num("limit", 10));
        int page = Math.max(1, call.num("page", 1));
        int from = Math.min(found.size(), (page - 1) * limit);
        int to = Math.min(found.size(), from + limit);
        JsonObject data = new JsonObject();
        data.addProperty("totalCount", found.size());
        data.addProperty("totalPage", (found.size() + limit - 1) / limit);
        data.add("list", Store.array(found.subList(from, to)));
        return data;
    }
}
