/*
 * Manages a group's member list for a DataView. It loads members by group id, then sets or clears
 * a member's appointment by member id. Both update calls report through onUpdateSuccess with the
 * untyped payload, so the view handles the result of either the same way. Failures of all three
 * requests, the list load included, go to showError.
 */
package com.book.hydrogenEnergy.presenter;

import com.book.hydrogenEnergy.base.mvp.BaseModel;
import com.book.hydrogenEnergy.base.mvp.BaseObserver;
import com.book.hydrogenEnergy.base.mvp.BasePresenter;
import com.book.hydrogenEnergy.base.mvp.BaseView;
import com.book.hydrogenEnergy.bean.OfferedBean;

import java.util.HashMap;
import java.util.List;

public class GroupMemberPresenter extends BasePresenter<GroupMemberPresenter.DataView> {
    public GroupMemberPresenter(DataView baseView) {
        super(baseView);
    }

    /**
     * The id is sent under appGroupId. The result is cast to List<OfferedBean>, and only the List
     * part of that cast is checked at run time.
     */
    public void getGroupMemberList(String id) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("appGroupId", id);
        addDisposable(apiServer.getGroupMemberList(map), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel o) {
                baseView.onGetSuccess((List<OfferedBean>) o.getData());
            }

            @Override
            public void onError(String msg) {
                if (baseView != null) {
                    baseView.showError(msg);
                }
            }
        });
    }

    /**
     * appointFlag is always the string "1", so this call can only set an appointment; clearing
     * goes through removeAppoint.
     */
    public void auditAppoint(String id) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("appointFlag", "1");
        addDisposable(apiServer.auditAppoint(map), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel o) {
                baseView.onUpdateSuccess(o.getData());
            }

            @Override
            public void onError(String msg) {
                if (baseView != null) {
                    baseView.showError(msg);
                }
            }
        });
    }

    /**
     * Sends only the id, with no appointFlag, unlike auditAppoint.
     */
    public void removeAppoint(String id) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", id);
        addDisposable(apiServer.removeAppoint(map), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel o) {
                baseView.onUpdateSuccess(o.getData());
            }

            @Override
            public void onError(String msg) {
                if (baseView != null) {
                    baseView.showError(msg);
                }
            }
        });
    }

    public interface DataView extends BaseView {
        void onGetSuccess(List<OfferedBean> data);

        void onGetError(String msg);

        void onUpdateSuccess(Object data);
    }
}
