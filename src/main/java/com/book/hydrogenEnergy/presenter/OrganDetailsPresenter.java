/*
 * Loads detail data for a company, its goods or an expert, and sends follow actions, delivering
 * the results to the nested OrganDetailsView. Each method puts the id or the follow fields in a
 * map and hands apiServer's request to addDisposable, and a BaseObserver casts the payload for the
 * matching view callback. Every failure path ends in showError.
 */
package com.book.hydrogenEnergy.presenter;

import com.book.hydrogenEnergy.base.mvp.BaseModel;
import com.book.hydrogenEnergy.base.mvp.BaseObserver;
import com.book.hydrogenEnergy.base.mvp.BasePresenter;
import com.book.hydrogenEnergy.base.mvp.BaseView;
import com.book.hydrogenEnergy.bean.CompanyBean;
import com.book.hydrogenEnergy.bean.ExpertData;

import java.util.HashMap;

public class OrganDetailsPresenter extends BasePresenter<OrganDetailsPresenter.OrganDetailsView> {



    public OrganDetailsPresenter(OrganDetailsPresenter.OrganDetailsView baseView) {
        super(baseView);
    }

    /**
     * Sends only {id=...}; the payload must deserialize as CompanyBean or the cast throws
     * ClassCastException.
     */
    public void getCompany(String id) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", id);
        addDisposable(apiServer.getCompany(map), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel model) {

                baseView.onGetCompanySuccess((CompanyBean) model.getData());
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
     * An exhibit is a CompanyBean too, so it is handed to the same callback as the company.
     */
    public void getCompanyGoods(String id) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", id);
        addDisposable(apiServer.getCompanyGoods(map), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel model) {

                baseView.onGetCompanySuccess((CompanyBean) model.getData());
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
     * Uses the same single-key request shape as getCompany, but the result is cast to ExpertData
     * for onGetExpertSuccess.
     */
    public void getExpert(String id) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", id);
        addDisposable(apiServer.getExpert(map), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel model) {

                baseView.onGetExpertSuccess((ExpertData) model.getData());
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
     * flag goes as an int and targetType as a string. The response data is passed to
     * onActFollowSuccess uncast, typed as Object.
     */
    public void actFollow(String targetId, int flag, String targetType) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("targetId", targetId);
        map.put("flag", flag);
        map.put("targetType", targetType);
        addDisposable(apiServer.actFollow(map), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel model) {

                baseView.onActFollowSuccess(model.getData());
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
     * Declares only the success callbacks. Failures go through showError, which comes from
     * BaseView.
     */
    public interface OrganDetailsView  extends BaseView {


        /**
         * Both getCompany and getCompanyGoods call this, so the view cannot tell from the call
         * which request answered.
         */
        void onGetCompanySuccess(CompanyBean data);

        void onGetExpertSuccess(ExpertData data);

        /**
         * Receives the raw follow response, whatever type it deserialized to.
         */
        void onActFollowSuccess(Object data);
    }

}
