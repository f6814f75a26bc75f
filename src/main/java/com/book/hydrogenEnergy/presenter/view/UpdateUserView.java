/*
 * Callback contract that UpdateUserPresenter drives, with one method per kind of reply. Three
 * separate category callbacks keep visitor unit types, other category types and dictionary lookups
 * apart.
 */
package com.book.hydrogenEnergy.presenter.view;

import com.book.hydrogenEnergy.base.TimesBean;
import com.book.hydrogenEnergy.base.mvp.BaseModel;
import com.book.hydrogenEnergy.base.mvp.BaseView;
import com.book.hydrogenEnergy.bean.CategoryData;
import com.book.hydrogenEnergy.bean.HelpData;
import com.book.hydrogenEnergy.bean.UserData;

import java.util.List;

public interface UpdateUserView extends BaseView {

    void onUserSuccess(BaseModel<UserData> o);
    void onCategorySuccess(List<CategoryData> o);
    void onCategorySuccess2(List<CategoryData> o);
    void onCategorySuccess3(List<CategoryData> o);
    /**
     * Every save and booking request in UpdateUserPresenter ends here, so this call alone does not
     * tell the implementer which request completed.
     */
    void onUpdateSuccess(BaseModel<Object> o);
    void onConfigSuccess(BaseModel<List<HelpData>> o);

    void onUploadSuccess(BaseModel<String> o);

    void onTimesSuccess(List<TimesBean> o);

}
