/*
 * Builds request parameter maps for category lists, paged company searches and follow actions.
 * Each request goes to addDisposable together with an anonymous BaseObserver, and the results are
 * routed back to an ExpertListView. All four company-page methods call the same
 * apiServer.getCompanyPage endpoint and differ only in which keys they fill. They all report
 * through onCompanyPageSuccess or onCompanyPageError, so the view cannot tell which method
 * produced a page. Category and follow failures go to the shared showError instead. Success
 * callbacks use baseView without a null check, while failure callbacks check it first.
 */
package com.book.hydrogenEnergy.presenter;

import com.book.hydrogenEnergy.base.mvp.BaseModel;
import com.book.hydrogenEnergy.base.mvp.BaseObserver;
import com.book.hydrogenEnergy.base.mvp.BasePresenter;
import com.book.hydrogenEnergy.base.mvp.BaseView;
import com.book.hydrogenEnergy.bean.CategoryData;
import com.book.hydrogenEnergy.bean.CompanyData;

import java.util.HashMap;
import java.util.List;

public class ExpertListPresenter extends BasePresenter<ExpertListPresenter.ExpertListView> {
    /**
     * Hands the view to BasePresenter; the callbacks below reach it through baseView.
     */
    public ExpertListPresenter(ExpertListView baseView) {
        super(baseView);
    }

    /**
     * Requests categories of the given type. The payload is cast to List<CategoryData>, and only
     * the List part of that cast is checked at run time, so a wrong element type surfaces only
     * where the view reads the elements.
     */
    public void getCategoryList(String type) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("type", type);
        addDisposable(apiServer.getCategoryList(map), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel o) {
                baseView.onSuccess((List<CategoryData>) o.getData());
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
     * Filters by company type alone. The page number is boxed to an Integer, not a string, under
     * the key page.
     */
    public void getCompanyPage(int page, String companyType) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("companyType", companyType);
        map.put("page", page);
        addDisposable(apiServer.getCompanyPage(map), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel o) {
                baseView.onCompanyPageSuccess((CompanyData) o.getData());
            }

            @Override
            public void onError(String msg) {
                if (baseView != null) {
                    baseView.onCompanyPageError(msg);
                }
            }
        });
    }

    /**
     * Hits the same endpoint as the two-argument form, adding content as name and a recommendFlag.
     * HashMap accepts null values, so null arguments still become keys mapped to null.
     */
    public void getCompanyPage(int page, String companyType, String content, String recommendFlag) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("companyType", companyType);
        map.put("page", page);
        map.put("name", content);
        map.put("recommendFlag", recommendFlag);
        addDisposable(apiServer.getCompanyPage(map), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel o) {
                baseView.onCompanyPageSuccess((CompanyData) o.getData());
            }

            @Override
            public void onError(String msg) {
                if (baseView != null) {
                    baseView.onCompanyPageError(msg);
                }
            }
        });
    }

    /**
     * This overload differs from the four-argument one only by arity, yet its second string is a
     * category id sent as categoryId, not companyType. Callers must match the argument count to
     * the meaning.
     */
    public void getCompanyPage(int page, String category2_id, String content) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("categoryId", category2_id);
        map.put("name", content);
        addDisposable(apiServer.getCompanyPage(map), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel o) {
                baseView.onCompanyPageSuccess((CompanyData) o.getData());
            }

            @Override
            public void onError(String msg) {
                if (baseView != null) {
                    baseView.onCompanyPageError(msg);
                }
            }
        });
    }

    /**
     * Given a separate name because a three-string getCompanyPage already exists. Here
     * category3_id is sent as companyType and category2_id as categoryId.
     */
    public void getCompanyPage3(int page, String category2_id, String category3_id) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("companyType", category3_id);
        map.put("categoryId", category2_id);
        addDisposable(apiServer.getCompanyPage(map), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel o) {
                baseView.onCompanyPageSuccess((CompanyData) o.getData());
            }

            @Override
            public void onError(String msg) {
                if (baseView != null) {
                    baseView.onCompanyPageError(msg);
                }
            }
        });
    }

    /**
     * Sends followFlag unchanged as flag together with the target id and type. The untyped payload
     * is passed as-is to onActFollowSuccess.
     */
    public void actFollow(String targetId, int followFlag, String targetType) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("targetId", targetId);
        map.put("flag", followFlag);
        map.put("targetType", targetType);
        addDisposable(apiServer.actFollow(map), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel o) {
                baseView.onActFollowSuccess(o.getData());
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
     * Categories arrive through onSuccess, while company pages have their own success and error
     * pair.
     */
    public interface ExpertListView extends BaseView {
        void onCompanyPageError(String msg);

        void onSuccess(List<CategoryData> data);

        void onCompanyPageSuccess(CompanyData data);

        void onActFollowSuccess(Object data);
    }
}
