/*
 * Builds request parameters for profile, résumé, visit-appointment and lookup calls and delivers
 * each server reply to an UpdateUserView. Every public method follows one pattern: it puts its
 * arguments into a HashMap (or wraps a file as a multipart part), calls the matching apiServer
 * endpoint inherited from BasePresenter, and hands that call, with an anonymous BaseObserver, to
 * addDisposable. The observer's onSuccess forwards the reply to exactly one view callback, often
 * after casting its data. Its onError passes the message to showError only when baseView is
 * non-null. The methods do not depend on each other and share only the inherited baseView and
 * apiServer.
 */
package com.book.hydrogenEnergy.presenter;

import com.book.hydrogenEnergy.base.TimesBean;
import com.book.hydrogenEnergy.base.mvp.BaseModel;
import com.book.hydrogenEnergy.base.mvp.BaseObserver;
import com.book.hydrogenEnergy.base.mvp.BasePresenter;
import com.book.hydrogenEnergy.bean.CategoryData;
import com.book.hydrogenEnergy.presenter.view.UpdateUserView;
import com.book.hydrogenEnergy.utils.RetrofitUtil;

import java.io.File;
import java.util.HashMap;
import java.util.List;

import okhttp3.MultipartBody;

/**
 * Bound to one UpdateUserView, which the constructor hands to the base class and which every
 * observer below also receives.
 */
public class UpdateUserPresenter extends BasePresenter<UpdateUserView> {

    public UpdateUserPresenter(UpdateUserView baseView) {
        super(baseView);
    }

    /**
     * Loads the current user's profile and passes the whole BaseModel to onUserSuccess.
     */
    public void getUserIndex() {
        // The map stays empty, so this endpoint receives no parameters from here; unlike the other
        // maps, it is typed String to String.
        HashMap<String, String> map = new HashMap<>();
        addDisposable(apiServer.userIndex(map), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel o) {
                baseView.onUserSuccess(o);
            }

            @Override
            public void onError(String msg) {
                // Errors reach the view only when baseView is non-null; the same guard repeats in
                // every method below.
                if (baseView != null) {
                    baseView.showError(msg);
                }
            }
        });
    }

    /**
     * Fetches the bookable times for one target on one date, sending id under the key appTargetId.
     */
    public void visitInspection(String id, String appDate) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("appTargetId", id);
        map.put("appDate", appDate);
        addDisposable(apiServer.visitInspection(map), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel o) {
                // The data payload is cast to List<TimesBean> without a runtime check; because
                // generics are erased, a differently shaped payload only fails when the view reads
                // an element.
                baseView.onTimesSuccess((List<TimesBean>) o.getData());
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
     * Uploads one file as a multipart part whose form field name is "file"; the reply goes to
     * onUploadSuccess, which the view declares as BaseModel<String>.
     */
    public void goUpload(File file) {
        MultipartBody.Part part = RetrofitUtil.filesToMultipartBodyParts(file, "file");
        addDisposable(apiServer.upload(part), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel o) {
                baseView.onUploadSuccess(o);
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
     * Sends all eight profile fields in one update; every key is put even when its argument is
     * null, since HashMap accepts null values.
     */
    public void setUserIndex(String userInfo,String name, String userImg, String backImg,String birthday, String gender, String email,String realName) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("userInfo", userInfo);
        map.put("name", name);
        map.put("userImg", userImg);
        map.put("backImg", backImg);
        map.put("birthday", birthday);
        map.put("gender", gender);
        map.put("email", email);
        map.put("realName", realName);
        addDisposable(apiServer.updateInfo(map), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel o) {
                baseView.onUpdateSuccess(o);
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
     * Books a visit appointment with fourteen fields; the result arrives through onUpdateSuccess,
     * the same callback every save method in this class uses.
     */
    public void visitInspectionAppoint(String appTargetId, String appName, String appMobile, String appDate, String appTime, String appVisitNum, String appRemarks
            ,String visitorUnitType,int needsCommentaryFlag,String containsGroups,String viCompany,String appCompany,String viRoute,String lang) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("appTargetId", appTargetId);
        map.put("appName", appName);
        map.put("appMobile", appMobile);
        map.put("appDate", appDate);
        map.put("appTime", appTime);
        map.put("appVisitNum", appVisitNum);
        map.put("appRemarks", appRemarks);
        // The only int parameter; it is autoboxed to Integer so it can sit beside the strings in
        // the Object-valued map.
        map.put("needsCommentaryFlag", needsCommentaryFlag);
        map.put("visitorUnitType", visitorUnitType);
        map.put("containsGroups", containsGroups);
        map.put("viCompany", viCompany);
        map.put("appCompany", appCompany);
        map.put("viRoute", viRoute);
        map.put("lang", lang);
        addDisposable(apiServer.visitInspectionAppoint(map), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel o) {
                baseView.onUpdateSuccess(o);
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
     * Saves the résumé's basic personal fields through the resumeSave endpoint.
     */
    public void resumeSave(String id, String userName, String userImg, String workStartDate, String birthday, String gender, String mobile) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("userName", userName);
        map.put("userImg", userImg);
        map.put("workStartDate", workStartDate);
        map.put("birthday", birthday);
        map.put("gender", gender);
        map.put("mobile", mobile);
        addDisposable(apiServer.resumeSave(map), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel o) {
                baseView.onUpdateSuccess(o);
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
     * Also calls resumeSave, but with the job-expectation fields instead of the personal ones,
     * under the same id key; both salary bounds travel as strings.
     */
    public void resumeSave2(String id, String expectIndustry, String expectPosition, String expectSalaryStart, String expectSalaryEnd, String expectLocation,String fullTimeFlag) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("expectIndustry", expectIndustry);
        map.put("expectPosition", expectPosition);
        map.put("expectSalaryStart", expectSalaryStart);
        map.put("expectSalaryEnd", expectSalaryEnd);
        map.put("expectLocation", expectLocation);
        map.put("fullTimeFlag", fullTimeFlag);
        addDisposable(apiServer.resumeSave(map), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel o) {
                baseView.onUpdateSuccess(o);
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
     * Java picks this overload by argument count: eight strings select it, while seven select the
     * one above. This overload posts education details to resumeEduSave rather than resumeSave and
     * sends resumeId alongside id.
     */
    public void resumeSave2(String id, String resumeId, String school, String major, String eduType, String studyDateStart, String studyDateEnd, String eduDesc) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("resumeId", resumeId);
        map.put("school", school);
        map.put("major", major);
        map.put("eduType", eduType);
        map.put("studyDateStart", studyDateStart);
        map.put("studyDateEnd", studyDateEnd);
        map.put("eduDesc", eduDesc);
        addDisposable(apiServer.resumeEduSave(map), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel o) {
                baseView.onUpdateSuccess(o);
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
     * Posts one work-experience entry to resumeWorkSave, tied to a résumé through resumeId.
     */
    public void resumeWorkSave(String id, String resumeId, String company, String industry, String workDateStart, String workDateEnd, String workContent,String position) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("resumeId", resumeId);
        map.put("company", company);
        map.put("industry", industry);
        map.put("workDateStart", workDateStart);
        map.put("workDateEnd", workDateEnd);
        map.put("workContent", workContent);
        map.put("position", position);
        addDisposable(apiServer.resumeWorkSave(map), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel o) {
                baseView.onUpdateSuccess(o);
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
     * Posts one project entry to resumeProjectSave, using the same id and resumeId pair as the
     * education and work methods.
     */
    public void resumeProjectSave(String id, String resumeId,String projectName, String projectDateStart, String projectDateEnd, String projectContent) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("resumeId", resumeId);
        map.put("projectName", projectName);
        map.put("projectDateStart", projectDateStart);
        map.put("projectDateEnd", projectDateEnd);
        map.put("projectContent", projectContent);
        addDisposable(apiServer.resumeProjectSave(map), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel o) {
                baseView.onUpdateSuccess(o);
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
     * Requests the categories of one type and sends the list to a callback chosen by that type.
     */
    public void getCategoryList(String type) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("type", type);
        addDisposable(apiServer.getCategoryList(map), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel o) {
                // Comparing from the constant side keeps a null type from throwing:
                // "visitorUnitType".equals(null) is false, so null and every other type value land
                // in onCategorySuccess2.
                if ("visitorUnitType".equals(type)) {
                    baseView.onCategorySuccess((List<CategoryData>) o.getData());
                } else {
                    baseView.onCategorySuccess2((List<CategoryData>) o.getData());
                }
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
     * Dictionary lookups use their own endpoint and their own callback, onCategorySuccess3, so the
     * view can tell them apart from both category routes.
     */
    public void getDictList(String dictKey) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("dictKey", dictKey);
        addDisposable(apiServer.getDictList(map), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel o) {
                baseView.onCategorySuccess3((List<CategoryData>) o.getData());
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
     * Fetches the help entries of the fixed type "visiDesc" from helpList and passes the whole
     * reply to onConfigSuccess, which the view receives as a list of HelpData.
     */
    public void getAgreement() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("type", "visiDesc");
        addDisposable(apiServer.helpList(map), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel o) {
                baseView.onConfigSuccess(o);
            }

            @Override
            public void onError(String msg) {
                if (baseView != null) {
                    baseView.showError(msg);
                }
            }
        });
    }
}
