/*
 * Loads the resume and submits a company registration for a DataView. getResume sends an empty
 * map, casts the response data to ResumeData and passes it to onGetInfoSuccess. companyRegister
 * copies its twelve arguments into the map and passes the whole BaseModel to onSaveSuccess.
 * Failures from either request go to showError when the view is not null.
 */
package com.book.hydrogenEnergy.presenter;

import com.book.hydrogenEnergy.base.mvp.BaseModel;
import com.book.hydrogenEnergy.base.mvp.BaseObserver;
import com.book.hydrogenEnergy.base.mvp.BasePresenter;
import com.book.hydrogenEnergy.base.mvp.BaseView;
import com.book.hydrogenEnergy.bean.ResumeData;

import java.util.HashMap;

public class MyResumePresenter extends BasePresenter<MyResumePresenter.DataView> {

    public MyResumePresenter(DataView baseView) {
        super(baseView);
    }

    public void getResume() {
        HashMap<String, Object> params = new HashMap<>();
        // The map is empty, so the request carries no parameters from this code.
        addDisposable(apiServer.getResume(params), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel baseModel) {
                baseView.onGetInfoSuccess((ResumeData) baseModel.getData());
            }

            @Override
            public void onError(String msg) {
                if (baseView != null) {
                    baseView.showError(msg);
                }
            }
        });
    }

    public void companyRegister(String name, String province, String city, int establishmentYear, String companyNature, String companyTag, String content, String contact, String phone, String email,String sysLoginName,String sysLoginPassword) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("name", name);
        params.put("province", province);
        params.put("city", city);
        // The int is boxed to an Integer, because the map holds Object values.
        params.put("establishmentYear", establishmentYear);
        // "city" is put a second time with the same value. HashMap keeps only one entry per key,
        // so the request still has twelve keys.
        params.put("city", city);
        params.put("companyNature",companyNature);
        params.put("companyTag", companyTag);
        params.put("content", content);
        params.put("contact",contact);
        params.put("phone", phone);
        params.put("email", email);
        params.put("sysLoginName",sysLoginName);
        params.put("sysLoginPassword",sysLoginPassword);
        addDisposable(apiServer.companyRegister(params), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel baseModel) {
                // The whole response model is passed on, not just its data.
                baseView.onSaveSuccess(baseModel);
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
        void onGetInfoSuccess(ResumeData result);

        void onSaveSuccess(BaseModel<Object> result);
    }
}
