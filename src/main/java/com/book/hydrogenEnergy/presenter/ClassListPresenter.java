/*
 * Pages the video sources of one course ten at a time, keyed by baseId, and hands each page or
 * error to a ClassListView. The request goes through addDisposable with a BaseObserver. On success
 * it casts the data to ClassListData, and on error it calls onSourceError only while the view is
 * non-null.
 */
package com.book.hydrogenEnergy.presenter;

import com.book.hydrogenEnergy.base.mvp.BaseModel;
import com.book.hydrogenEnergy.base.mvp.BaseObserver;
import com.book.hydrogenEnergy.base.mvp.BasePresenter;
import com.book.hydrogenEnergy.bean.ClassListData;
import com.book.hydrogenEnergy.presenter.view.ClassListView;

import java.util.HashMap;

/**
 * The page of videos that belong to one course.
 */
public class ClassListPresenter extends BasePresenter<ClassListView> {

    public ClassListPresenter(ClassListView baseView) {
        super(baseView);
    }

    /**
     * page is sent unchanged, so the caller holds the page counter. The limit goes as the string
     * "10".
     */
    public void getSourcePage(String baseId, int page) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("baseId", baseId);
        map.put("page", page);
        map.put("limit", "10");
        addDisposable(apiServer.getSourcePage(map), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel o) {
                baseView.onSourceSuccess((ClassListData) o.getData());
            }

            @Override
            public void onError(String msg) {
                if (baseView != null) {
                    baseView.onSourceError(msg);
                }
            }
        });
    }
}
