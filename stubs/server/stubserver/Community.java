// Stands in for the app's own backend, which can't be had here: articles and notices, posts, a
// survey's result and ranking, and the daily sign-in with its rewards (kinds in
// seed-community.json). Comments, replies, likes and follows of these items are Comments' and
// Follows'; surveys themselves, their questions and the sending of answers are Questionnaires'.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Kinds: "article" (bean.ArticleBean's fields plus type: "notice" or "article"), "post"
 * (ArticleBean's post fields plus userId, the writer), "sign" (userId, signDate yyyy-MM-dd,
 * score), "signDay" (day 1..7 of a round and its score), "scoreTemplate" (a reward: keyword,
 * day: the days signed in a row it needs, score, scoreDesc), "signReward" (userId, keyword: a
 * reward received). Survey questions may carry answerId (the right option) and questionScore (what
 * a right answer counts); a question without answerId takes any answer as right.
 */
public class Community {

    public static final String ARTICLE = "article";
    public static final String POST = "post";
    public static final String SIGN = "sign";
    public static final String SIGN_DAY = "signDay";
    public static final String SCORE_TEMPLATE = "scoreTemplate";
    public static final String SIGN_REWARD = "signReward";

    static void add() {
        Follows.target("article", ARTICLE, "id", "articleTitle", "articleImg");
        Follows.target("writing", ARTICLE, "id", "articleTitle", "articleImg");
        Follows.target("post", POST, "id", "postTitle", "authorImg");

        // type ("notice" / "article"), articleType, recommendFlag, articleTitle (part of the
        // title), page, limit.
        StubServer.on("article/getPage", Rows.page(ARTICLE, "articleTitle"));

        // id: the article with its comment count, the session user's follow, and the articles
        // before and after it in the list of its type.
        StubServer.on("article/get", call -> {
            String id = call.need("id");
            JsonObject row = Rows.byId(call, ARTICLE, "id", id);
            JsonObject shown = row.deepCopy();
            // Articles of experts, organisations and companies are commented and followed as
            // "writing", the others as "article" (as ArticleActivity sends them).
            String type = List.of("experts", "organ", "company").contains(String.valueOf(Store.text(row, "articleType"))) ? "writing" : "article";
            shown.addProperty("commentNum", Comments.count(call.store, type, id));
            shown.addProperty("hasFollow", Follows.followed(call, type, id));
            shown.addProperty("followNum", Follows.count(call.store, type, id));
            List<JsonObject> same = new ArrayList<>();
            for (JsonObject r : call.store.rows(ARTICLE)) {
                if (String.valueOf(Store.text(row, "type")).equals(Store.text(r, "type"))) {
                    same.add(r);
                }
            }
            int i = same.indexOf(row);
            shown.add("prev", i > 0 ? brief(same.get(i - 1)) : null);
            shown.add("next", i < same.size() - 1 ? brief(same.get(i + 1)) : null);
            return shown;
        });

        // id: the post with its writer, counts, and the session user's like and collect.
        StubServer.on("post/getPost", call -> {
            String id = call.need("id");
            JsonObject shown = Rows.byId(call, POST, "id", id).deepCopy();
            JsonObject writer = call.store.find(Accounts.USER, "userId", Store.text(shown, "userId"));
            if (writer != null) {
                shown.add("authorName", writer.get("name"));
                shown.add("authorImg", writer.get("userImg"));
            }
            shown.addProperty("commentNum", Comments.count(call.store, "post", id));
            shown.addProperty("likeNum", Comments.likes(call.store, "post", id));
            shown.addProperty("hasLike", Comments.liked(call, "post", id));
            shown.addProperty("hasCollect", Follows.followed(call, "post", id));
            return shown;
        });

        // surveyId; logged in: the session user's sent answers, marked right or wrong.
        StubServer.on("survey/getUserSelectedResult", call -> {
            call.user();
            String surveyId = call.need("surveyId");
            Rows.byId(call, "activity", "id", surveyId);
            JsonObject commit = Questionnaires.commit(call, surveyId);
            if (commit == null) {
                throw new Call.Fail(Call.Fail.NOT_FOUND, "您还未提交该问卷");
            }
            JsonObject result = new JsonObject();
            JsonArray questions = new JsonArray();
            int score = 0;
            int wrong = 0;
            for (JsonObject question : questions(call.store, surveyId)) {
                JsonObject picked = picked(question, commit);
                boolean right = right(question, picked);
                JsonObject shown = question.deepCopy();
                shown.remove("answerId");
                shown.remove("questionScore");
                shown.addProperty("correctFlag", right);
                JsonArray selected = new JsonArray();
                if (picked != null) {
                    selected.add(picked);
                    shown.add("optionValueId", picked.get("id"));
                    shown.add("optionValue", picked.get("optionName"));
                }
                shown.add("selectedList", selected);
                questions.add(shown);
                if (right) {
                    score += points(question);
                } else {
                    wrong++;
                }
            }
            result.addProperty("endTime", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(Long.parseLong(Store.text(commit, "createTime")))));
            result.addProperty("questionNum", questions.size());
            result.addProperty("longSec", duration(Store.text(commit, "longSec")));
            result.addProperty("errorNum", wrong);
            result.addProperty("correctScore", score);
            result.add("surveyQuestion", questions);
            return result;
        });

        // surveyId: everyone who sent the survey, by score (higher first) then time (shorter
        // first); the session user's place as myRanking.
        StubServer.on("survey/ranking", call -> {
            String surveyId = call.need("surveyId");
            Rows.byId(call, "activity", "id", surveyId);
            List<JsonObject> ranked = new ArrayList<>();
            for (JsonObject commit : call.store.rows("surveyCommit")) {
                if (surveyId.equals(Store.text(commit, "surveyId"))) {
                    JsonObject entry = new JsonObject();
                    entry.add("id", commit.get("id"));
                    JsonObject user = call.store.find(Accounts.USER, "userId", Store.text(commit, "userId"));
                    entry.add("userId", commit.get("userId"));
                    entry.add("userName", user == null ? null : user.get("name"));
                    entry.add("userImg", user == null ? null : user.get("userImg"));
                    int score = score(call.store, surveyId, commit);
                    entry.addProperty("correctScore", score);
                    entry.addProperty("questionScore", score);
                    entry.addProperty("seconds", seconds(Store.text(commit, "longSec")));
                    entry.addProperty("longSec", duration(Store.text(commit, "longSec")));
                    ranked.add(entry);
                }
            }
            ranked.sort((a, b) -> a.get("correctScore").getAsInt() != b.get("correctScore").getAsInt()
                    ? b.get("correctScore").getAsInt() - a.get("correctScore").getAsInt()
                    : a.get("seconds").getAsInt() - b.get("seconds").getAsInt());
            String me = call.store.sessionUser(call.token);
            JsonObject mine = null;
            JsonArray list = new JsonArray();
            for (int i = 0; i < ranked.size(); i++) {
                JsonObject entry = ranked.get(i);
                entry.addProperty("index", i + 1);
                if (me != null && me.equals(Store.text(entry, "userId"))) {
                    mine = entry;
                }
                entry.remove("seconds");
                entry.remove("userId");
                list.add(entry);
            }
            JsonObject data = new JsonObject();
            data.addProperty("totalPeopleNum", ranked.size());
            data.add("myRanking", mine);
            data.add("totalRanking", list);
            return data;
        });

        // Logged in: signs the session user in for today, once a day; the day's points follow
        // the days signed in a row (signDay).
        StubServer.on("score/sign", call -> {
            String userId = Store.text(call.user(), "userId");
            Set<String> dates = signDates(call.store, userId);
            LocalDate today = LocalDate.now();
            if (dates.contains(today.toString())) {
                throw new Call.Fail(Call.Fail.BAD_REQUEST, "今日已签到");
            }
            int score = dayScore(call.store, streak(dates, today.minusDays(1)) % 7 + 1);
            JsonObject row = new JsonObject();
            row.addProperty("userId", userId);
            row.addProperty("signDate", today.toString());
            row.addProperty("score", score);
            call.store.insert(SIGN, "id", row);
            return score;
        });

        // Logged in: bean.SignData: today's sign, the days signed in all, the days of the current
        // round of seven and the rewards with their state (signFlag "0" not yet reached, "1" to
        // receive, "2" received).
        StubServer.on("score/getSignList", call -> {
            String userId = Store.text(call.user(), "userId");
            Set<String> dates = signDates(call.store, userId);
            LocalDate today = LocalDate.now();
            boolean signedToday = dates.contains(today.toString());
            int streak = streak(dates, signedToday ? today : today.minusDays(1));
            int doneInRound = signedToday ? (streak - 1) % 7 + 1 : streak % 7;
            JsonArray days = new JsonArray();
            for (int day = 1; day <= 7; day++) {
                JsonObject d = new JsonObject();
                d.addProperty("day", day);
                d.addProperty("score", dayScore(call.store, day));
                d.addProperty("sign", day <= doneInRound);
                days.add(d);
            }
            JsonArray templates = new JsonArray();
            for (JsonObject template : call.store.rows(SCORE_TEMPLATE)) {
                JsonObject t = template.deepCopy();
                String flag = received(call.store, userId, Store.text(template, "keyword")) ? "2"
                        : streak >= template.get("day").getAsInt() ? "1" : "0";
                t.addProperty("signFlag", flag);
                templates.add(t);
            }
            JsonObject data = new JsonObject();
            data.addProperty("hasSign", signedToday);
            data.addProperty("signCount", dates.size());
            data.addProperty("todaySignScore", signedToday ? todayScore(call.store, userId, today) : dayScore(call.store, doneInRound + 1));
            data.add("days", days);
            data.add("scoreTemplates", templates);
            return data;
        });

        // keyword (a reward); logged in: receives it once, when the days signed in a row reach
        // its day.
        StubServer.on("score/receive", call -> {
            String userId = Store.text(call.user(), "userId");
            String keyword = call.need("keyword");
            JsonObject template = Rows.byId(call, SCORE_TEMPLATE, "keyword", keyword);
            if (received(call.store, userId, keyword)) {
                throw new Call.Fail(Call.Fail.BAD_REQUEST, "该奖励已领取");
            }
            Set<String> dates = signDates(call.store, userId);
            LocalDate today = LocalDate.now();
            int streak = streak(dates, dates.contains(today.toString()) ? today : today.minusDays(1));
            if (streak < template.get("day").getAsInt()) {
                throw new Call.Fail(Call.Fail.BAD_REQUEST, "连续签到天数不足，暂不能领取");
            }
            JsonObject row = new JsonObject();
            row.addProperty("userId", userId);
            row.addProperty("keyword", keyword);
            row.add("score", template.get("score"));
            row.addProperty("createTime", String.valueOf(System.currentTimeMillis()));
            return Store.text(call.store.insert(SIGN_REWARD, "id", row), "id");
        });
    }

    // An article as prev / next: its id and title.
    private static JsonObject brief(JsonObject row) {
        JsonObject b = new JsonObject();
        b.add("id", row.get("id"));
        b.add("articleTitle", row.get("articleTitle"));
        return b;
    }

    private static List<JsonObject> questions(Store store, String surveyId) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject q : store.rows("surveyQuestion")) {
            if (surveyId.equals(Store.text(q, "surveyId"))) {
                found.add(q);
            }
        }
        return found;
    }

    // The option of the question that the sent answers name (by optionId or optionValueId), or null.
    private static JsonObject picked(JsonObject question, JsonObject commit) {
        for (JsonElement e : commit.getAsJsonArray("selectedList")) {
            JsonObject answer = e.getAsJsonObject();
            if (!Store.text(question, "id").equals(Store.text(answer, "questionId"))) {
                continue;
            }
            String optionId = Store.text(answer, "optionId") != null ? Store.text(answer, "optionId") : Store.text(answer, "optionValueId");
            for (JsonElement option : question.getAsJsonArray("optionList")) {
                if (Store.text(option.getAsJsonObject(), "id").equals(optionId)) {
                    return option.getAsJsonObject();
                }
            }
        }
        return null;
    }

    private static boolean right(JsonObject question, JsonObject picked) {
        String answerId = Store.text(question, "answerId");
        return picked != null && (answerId == null || answerId.equals(Store.text(picked, "id")));
    }

    private static int points(JsonObject question) {
        return question.has("questionScore") ? question.get("questionScore").getAsInt() : 0;
    }

    private static int score(Store store, String surveyId, JsonObject commit) {
        int score = 0;
        for (JsonObject question : questions(store, surveyId)) {
            if (right(question, picked(question, commit))) {
                score += points(question);
            }
        }
        return score;
    }

    private static int seconds(String longSec) {
        try {
            return longSec == null ? 0 : Integer.parseInt(longSec);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    // Seconds as the app shows a time taken, e.g. 95 -> "1分35秒".
    private static String duration(String longSec) {
        int s = seconds(longSec);
        return s >= 60 ? s / 60 + "分" + s % 60 + "秒" : s + "秒";
    }

    private static Set<String> signDates(Store store, String userId) {
        Set<String> dates = new HashSet<>();
        for (JsonObject row : store.rows(SIGN)) {
            if (userId.equals(Store.text(row, "userId"))) {
                dates.add(Store.text(row, "signDate"));
            }
        }
        return dates;
    }

    // The days signed in a row ending on the given day.
    private static int streak(Set<String> dates, LocalDate last) {
        int n = 0;
        while (dates.contains(last.minusDays(n).toString())) {
            n++;
        }
        return n;
    }

    private static int dayScore(Store store, int day) {
        JsonObject row = store.find(SIGN_DAY, "day", String.valueOf(day));
        return row == null ? 0 : row.get("score").getAsInt();
    }

    private static int todayScore(Store store, String userId, LocalDate today) {
        for (JsonObject row : store.rows(SIGN)) {
            if (userId.equals(Store.text(row, "userId")) && today.toString().equals(Store.text(row, "signDate"))) {
                return row.get("score").getAsInt();
            }
        }
        return 0;
    }

    private static boolean received(Store store, String userId, String keyword) {
        for (JsonObject row : store.rows(SIGN_REWARD)) {
            if (userId.equals(Store.text(row, "userId")) && keyword.equals(Store.text(row, "keyword"))) {
                return true;
            }
        }
        return false;
    }
}
