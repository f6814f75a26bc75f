/*
 * Covers one vote for a VoteView, which is declared at the bottom: loading its theme, paging
 * through its items, reading the ranking, and casting a vote. Each call builds a new map, sends it
 * through apiServer and registers it with addDisposable. Item pages and the ranking both arrive as
 * WorksData but through separate callbacks, so the view can tell them apart. Item-page failures go
 * to onGetError, while every other failure goes to showError, and only while a view is attached.
 */
package com.book.hydrogenEnergy.presenter;

import com.book.hydrogenEnergy.base.mvp.BaseModel;
import com.book.hydrogenEnergy.base.mvp.BaseObserver;
import com.book.hydrogenEnergy.base.mvp.BasePresenter;
import com.book.hydrogenEnergy.base.mvp.BaseView;
import com.book.hydrogenEnergy.bean.VoteBean;
import com.book.hydrogenEnergy.bean.WorksData;

import java.util.HashMap;

/**
 * A vote: its theme, its items 10 per page, the ranking, and voting for an item.
 */
public class VotePresenter extends BasePresenter<VotePresenter.VoteView> {

    public VotePresenter(VoteView baseView) {
        super(baseView);
    }

    public void getVoteTheme(String id) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", id);
        addDisposable(apiServer.getVoteTheme(map), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel o) {
                baseView.onGetThemeSuccess((VoteBean) o.getData());
            }

            @Override
            public void onError(String msg) {
                if (baseView != null) baseView.showError(msg);
            }
        });
    }

    /**
     * This is the same as getVoteTheme on a different endpoint; both deliver a VoteBean to
     * onGetThemeSuccess, so the view cannot tell which one answered.
     */
    public void getVoteTheme2(String id) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", id);
        addDisposable(apiServer.getVoteTheme2(map), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel o) {
                baseView.onGetThemeSuccess((VoteBean) o.getData());
            }

            @Override
            public void onError(String msg) {
                if (baseView != null) baseView.showError(msg);
            }
        });
    }

    public void getVoteItemPage(int page, String voteId) {
        // This delegates with a null itemName, which still puts the key in the map with a null
        // value.
        getVoteItemPage(page, voteId, null);
    }

    /** itemName: only the items whose name holds it; empty or null lists all. */
    public void getVoteItemPage(int page, String voteId, String itemName) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("limit", "10");
        map.put("voteId", voteId);
        // The name filter is always in the map; a null or empty value is passed on as given.
        map.put("itemName", itemName);
        addDisposable(apiServer.getVoteItemPage(map), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel o) {
                baseView.onGetItemPageSuccess((WorksData) o.getData());
            }

            @Override
            public void onError(String msg) {
                // Item-page failures use the separate onGetError, so the view can handle paging
                // errors apart from theme, ranking and vote failures.
                if (baseView != null) baseView.onGetError(msg);
            }
        });
    }

    public void getVoteRanking(String voteId) {
        HashMap<String, Object> map = new HashMap<>();
        // The ranking takes only the vote id and sends no page or limit, so it is a single request
        // with no paging.
        map.put("voteId", voteId);
        addDisposable(apiServer.getVoteRanking(map), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel o) {
                baseView.onGetRankSuccess((WorksData) o.getData());
            }

            @Override
            public void onError(String msg) {
                if (baseView != null) baseView.showError(msg);
            }
        });
    }

    /**
     * Both save methods send only itemId and report through onVoteSuccess with the raw payload;
     * the view cannot tell which of the two succeeded.
     */
    public void saveVoteMember(String itemId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("itemId", itemId);
        addDisposable(apiServer.saveVoteMember(map), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel o) {
                // The payload is forwarded as Object with no cast, so its shape is left to the
                // view.
                baseView.onVoteSuccess(o.getData());
            }

            @Override
            public void onError(String msg) {
                if (baseView != null) baseView.showError(msg);
            }
        });
    }

    public void saveVoteItem(String itemId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("itemId", itemId);
        // This is the same flow as saveVoteMember on a different endpoint.
        addDisposable(apiServer.saveVoteItem(map), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel o) {
                baseView.onVoteSuccess(o.getData());
            }

            @Override
            public void onError(String msg) {
                if (baseView != null) baseView.showError(msg);
            }
        });
    }

    /**
     * These callbacks are in addition to those that VoteView inherits from BaseView; showError
     * comes from BaseView.
     */
    public interface VoteView extends BaseView {
        void onGetThemeSuccess(VoteBean data);

        void onGetItemPageSuccess(WorksData data);

        void onGetRankSuccess(WorksData data);

        void onVoteSuccess(Object data);

        void onGetError(String msg);
    }
}
