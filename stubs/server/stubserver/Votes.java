// Stands in for the app's own backend, which can't be had here: votes, their items, the ranking
// and voting, as VotePresenter calls them (vote themes are rows of kind "activity", items of
// kind "voteItem", votes cast of kind "voteRecord").
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Item rows have the fields of bean.WorksBean an item shows (id, itemName, playerName, itemImg)
 * plus "voteId" (the theme); "votes" and "voted" (by the logged-in user) are counted from the
 * vote records ({itemId, voteId, userId}) on every read.
 */
public class Votes {

    static void add() {
        // getVoteTheme2: id of the theme.
        StubServer.on("vote/getVoteItem", Rows.detail("activity"));

        // page, limit, voteId (a theme that exists), itemName (keyword).
        StubServer.Handler itemPage = Rows.page("voteItem", "itemName");
        StubServer.on("vote/getVoteItemPage", call -> {
            Rows.byId(call, "activity", "id", call.need("voteId"));
            JsonObject page = (JsonObject) itemPage.handle(call);
            JsonArray shown = new JsonArray();
            for (JsonElement item : page.getAsJsonArray("list")) {
                shown.add(counted(call, item.getAsJsonObject()));
            }
            page.add("list", shown);
            return page;
        });

        // voteId: the theme's items by votes, most first (ties keep their order), and how many
        // people voted.
        StubServer.on("vote/ranking", call -> {
            String voteId = call.need("voteId");
            Rows.byId(call, "activity", "id", voteId);
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject item : call.store.rows("voteItem")) {
                if (voteId.equals(Store.text(item, "voteId"))) {
                    items.add(counted(call, item));
                }
            }
            items.sort((a, b) -> b.get("votes").getAsInt() - a.get("votes").getAsInt());
            JsonArray ranking = new JsonArray();
            for (int i = 0; i < items.size(); i++) {
                JsonObject item = items.get(i);
                JsonObject entry = new JsonObject();
                entry.addProperty("id", Store.text(item, "id"));
                entry.addProperty("index", i + 1);
                entry.addProperty("name", Store.text(item, "itemName"));
                entry.addProperty("playerName", Store.text(item, "playerName"));
                // an essay's writer, as EssayRankAdapter reads it
                entry.addProperty("author", Store.text(item, "playerName"));
                entry.addProperty("voteNum", item.get("votes").getAsInt());
                ranking.add(entry);
            }
            Set<String> voters = new HashSet<>();
            for (JsonObject record : call.store.rows("voteRecord")) {
                if (voteId.equals(Store.text(record, "voteId"))) {
                    voters.add(Store.text(record, "userId"));
                }
            }
            JsonObject data = new JsonObject();
            data.addProperty("totalPeopleNum", voters.size());
            data.add("totalRanking", ranking);
            return data;
        });

        // itemId; one vote per user and item.
        StubServer.Handler vote = call -> {
            JsonObject user = call.user();
            JsonObject item = Rows.byId(call, "voteItem", "id", call.need("itemId"));
            String userId = Store.text(user, "userId");
            for (JsonObject record : call.store.rows("voteRecord")) {
                if (userId.equals(Store.text(record, "userId")) && call.str("itemId").equals(Store.text(record, "itemId"))) {
                    throw new Call.Fail(Call.Fail.BAD_REQUEST, "您已投过票");
                }
            }
            JsonObject record = new JsonObject();
            record.addProperty("itemId", Store.text(item, "id"));
            record.addProperty("voteId", Store.text(item, "voteId"));
            record.addProperty("userId", userId);
            return Store.text(call.store.insert("voteRecord", "id", record), "id");
        };
        StubServer.on("vote/saveVoteMember", vote);
        StubServer.on("vote/saveVoteItem", vote);
    }

    /** A copy of the item with its vote count and whether the logged-in user voted for it. */
    private static JsonObject counted(Call call, JsonObject item) {
        String userId = call.store.sessionUser(call.token);
        int votes = 0;
        boolean voted = false;
        for (JsonObject record : call.store.rows("voteRecord")) {
            if (Store.text(item, "id").equals(Store.text(record, "itemId"))) {
                votes++;
                voted |= userId != null && userId.equals(Store.text(record, "userId"));
            }
        }
        JsonObject shown = item.deepCopy();
        shown.addProperty("votes", votes);
        shown.addProperty("voted", voted);
        return shown;
    }
}
