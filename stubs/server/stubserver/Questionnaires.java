// Stands in for the app's own backend, which can't be had here: an activity's page and a survey's
// questions and answers, as SurveyPresenter's getSurvey, getSurveyList and commitSurvey call them
// (kinds "activity", "surveyQuestion" and "surveyCommit").
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Activity rows (surveys and vote themes) have the fields of bean.SurveyData / bean.VoteBean plus
 * "id"; "filled" (the logged-in user has sent the survey) is worked out on every read. Question
 * rows have the fields of SurveyData.QuestionListBean plus "surveyId", their options those of
 * OptionListBean. A sent survey is a "surveyCommit" row: surveyId, userId, longSec and the
 * selectedList as sent (questionId, optionId, optionValueId).
 */
public class Questionnaires {

    static void add() {
        // getSurvey and getVoteTheme: id.
        StubServer.on("activity/getActivity", call -> {
            JsonObject activity = Rows.byId(call, "activity", "id", call.need("id")).deepCopy();
            activity.addProperty("filled", commit(call, call.str("id")) != null);
            return activity;
        });

        // surveyId (a survey that exists): its questions.
        StubServer.Handler questions = Rows.list("surveyQuestion");
        StubServer.on("survey/getList", call -> {
            Rows.byId(call, "activity", "id", call.need("surveyId"));
            return questions.handle(call);
        });

        // surveyId, longSec, selectedList: every question answered with options of its own, once
        // per user.
        StubServer.on("survey/commitSurvey", call -> {
            JsonObject user = call.user();
            String surveyId = call.need("surveyId");
            Rows.byId(call, "activity", "id", surveyId);
            if (commit(call, surveyId) != null) {
                throw new Call.Fail(Call.Fail.BAD_REQUEST, "您已提交过该问卷");
            }
            call.need("selectedList");
            List<JsonObject> asked = Rows.filter(call, "surveyQuestion");
            Set<String> answered = new HashSet<>();
            for (JsonElement e : call.body.getAsJsonArray("selectedList")) {
                JsonObject answer = e.getAsJsonObject();
                JsonObject question = null;
                for (JsonObject q : asked) {
                    if (Store.text(q, "id").equals(Store.text(answer, "questionId"))) {
                        question = q;
                    }
                }
                if (question == null || !hasOption(question, answer)) {
                    throw new Call.Fail(Call.Fail.BAD_REQUEST, "答案与问卷不符");
                }
                answered.add(Store.text(question, "id"));
            }
            if (answered.size() < asked.size()) {
                throw new Call.Fail(Call.Fail.BAD_REQUEST, "您的问卷还未答完");
            }
            JsonObject row = new JsonObject();
            row.addProperty("surveyId", surveyId);
            row.addProperty("userId", Store.text(user, "userId"));
            row.addProperty("longSec", call.str("longSec"));
            row.add("selectedList", call.body.get("selectedList").deepCopy());
            row.addProperty("createTime", String.valueOf(System.currentTimeMillis()));
            return Store.text(call.store.insert("surveyCommit", "id", row), "id");
        });
    }

    /** The logged-in user's sent answers to the survey, or null. */
    static JsonObject commit(Call call, String surveyId) {
        String userId = call.store.sessionUser(call.token);
        for (JsonObject row : call.store.rows("surveyCommit")) {
            if (surveyId.equals(Store.text(row, "surveyId")) && userId != null && userId.equals(Store.text(row, "userId"))) {
                return row;
            }
        }
        return null;
    }

    // The answer names an option of the question by optionId or optionValueId.
    private static boolean hasOption(JsonObject question, JsonObject answer) {
        String optionId = Store.text(answer, "optionId") != null ? Store.text(answer, "optionId") : Store.text(answer, "optionValueId");
        for (JsonElement option : question.getAsJsonArray("optionList")) {
            if (Store.text(option.getAsJsonObject(), "id").equals(optionId)) {
                return true;
            }
        }
        return false;
    }
}
