/*
 * Backs a company form: loading one company's details, loading the options for its fields, and
 * submitting a registration. Each method builds a HashMap of request fields, passes the apiServer
 * call to addDisposable with a BaseObserver, and sends the result to one DataView callback. The
 * two getCategoryList overloads call the same endpoint but report to different callbacks, so a
 * view can fill two pickers without mixing results. Every error handler drops the error when
 * baseView is null and otherwise calls showError.
 */
package com.book.hydrogenEnergy.presenter;

import com.book.hydrogenEnergy.base.mvp.BaseModel;
import com.book.hydrogenEnergy.base.mvp.BaseObserver;
import com.book.hydrogenEnergy.base.mvp.BasePresenter;
import com.book.hydrogenEnergy.base.mvp.BaseView;
import com.book.hydrogenEnergy.bean.ArticleBean;
import com.book.hydrogenEnergy.bean.CategoryData;

import java.util.HashMap;
import java.util.List;

public class CheckInPresenter extends BasePresenter<CheckInPresenter.DataView> {

    public CheckInPresenter(DataView baseView) {
        super(baseView);
    }

    /**
     * Callbacks for this presenter. Each one receives the result of exactly one request method,
     * except onSaveSuccess, which gets the whole BaseModel from companyRegister.
     */
    public interface DataView extends BaseView {
        void onSaveSuccess(BaseModel<Object> o);
        void onGetSuccess(List<CategoryData> list);
        void onGetAreaSuccess(List<ArticleBean> list);
        void onGetLabelSuccess(List<CategoryData> list);
        void onGetInfoSuccess(ArticleBean o);
    }

    /**
     * Loads one company by id. Its data is cast to ArticleBean, the same type used for area
     * entries.
     */
    public void companyGet(String id) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", id);
        addDisposable(apiServer.companyGet(map), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel o) {
                baseView.onGetInfoSuccess((ArticleBean) o.getData());
            }

            @Override
            public void onError(String msg) {
                if (baseView == null) return;
                baseView.showError(msg);
            }
        });
    }
    /**
     * Submits a registration. Every argument is put as passed, establishmentYear is boxed to an
     * Integer, and the full reply goes to onSaveSuccess.
     */
    public void companyRegister(String name,String province ,String city, int establishmentYear,String companyNature,
                                String companyTag,String content,String contact,String phone,String email,String sysLoginName,String sysLoginPassword){
        HashMap<String, Object> map = new HashMap<>();
        map.put("name",name);
        map.put("province",province);
        map.put("city",city);
        map.put("establishmentYear",establishmentYear);
        map.put("city",city);
        map.put("companyNature",companyNature);
        map.put("companyTag",companyTag);
        map.put("content",content);
        map.put("contact",contact);
        map.put("phone",phone);
        map.put("email",email);
        map.put("sysLoginName",sysLoginName);
        map.put("sysLoginPassword",sysLoginPassword);
        addDisposable(apiServer.companyRegister(map), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel o) {
                baseView.onSaveSuccess(o);
            }

            @Override
            public void onError(String msg) {
                if (baseView == null) return;
                baseView.showError(msg);
            }
        });
    }

    /**
     * Category list for a caller-chosen type, reported through onGetSuccess.
     */
    public void getCategoryList(String type) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("type", type);
        addDisposable(apiServer.getCategoryList(map), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel o) {
                baseView.onGetSuccess((List<CategoryData>) o.getData());
            }

            @Override
            public void onError(String msg) {
                if (baseView == null) return;
                baseView.showError(msg);
            }
        });
    }
    /**
     * type is fixed to "companyTag", and results go to onGetLabelSuccess rather than onGetSuccess,
     * keeping tags apart from the list requested by the other overload.
     */
    public void getCategoryList() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("type", "companyTag");
        addDisposable(apiServer.getCategoryList(map), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel o) {
                baseView.onGetLabelSuccess((List<CategoryData>) o.getData());
            }

            @Override
            public void onError(String msg) {
                if (baseView == null) return;
                baseView.showError(msg);
            }
        });
    }
    /**
     * The request map here is typed HashMap<String, String>, unlike the Object-valued maps
     * elsewhere, and level is the string "2". The reply is cast to List<ArticleBean>.
     */
    public void areaGetList() {
        HashMap<String, String> map = new HashMap<>();
        map.put("level", "2");
        addDisposable(apiServer.areaGetList(map), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel o) {
                baseView.onGetAreaSuccess((List<ArticleBean>) o.getData());
            }
            @Override
            public void onError(String msg) {
                if (baseView == null) return;
                baseView.showError(msg);
            }
        });
    }
}
