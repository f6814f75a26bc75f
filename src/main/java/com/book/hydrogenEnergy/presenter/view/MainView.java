/*
 * Callbacks for the main screen: version ConfigData, help and organisation configuration wrapped
 * in BaseModel so the implementer sees the whole response, an audio page, a downloaded File and a
 * follow result. No error callbacks are declared here.
 */
package com.book.hydrogenEnergy.presenter.view;

import com.book.hydrogenEnergy.base.mvp.BaseModel;
import com.book.hydrogenEnergy.base.mvp.BaseView;
import com.book.hydrogenEnergy.bean.ConfigData;
import com.book.hydrogenEnergy.bean.EBookData;
import com.book.hydrogenEnergy.bean.HelpData;
import com.book.hydrogenEnergy.bean.OrgConfigData;

import java.io.File;
import java.util.List;

public interface MainView extends BaseView {

    void onVersionSuccess(ConfigData data);

    void onConfigSuccess(BaseModel<List<HelpData>> data);

    void onOrgConfigSuccess(BaseModel<OrgConfigData> data);

    void onGetAudioPageSuccess(EBookData data);

    void onFileSuccess(File file);

    void onActFollowSuccess(Object data);
}
