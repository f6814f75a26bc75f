/*
 * Serves a toolkit screen with three kinds of data: a help list of one fixed type, pages of
 * library e-books with or without a first-level category filter, and file downloads saved to local
 * storage. Each request builds its own parameter map, so the overloads share only the view and the
 * API clients. Results are cast to a HelpData list or to EBookData. Page failures go to
 * onGetError, help failures to showError, and download failures to onFileError.
 */
package com.book.hydrogenEnergy.presenter;

import com.book.hydrogenEnergy.base.mvp.BaseModel;
import com.book.hydrogenEnergy.base.mvp.BaseObserver;
import com.book.hydrogenEnergy.base.mvp.BasePresenter;
import com.book.hydrogenEnergy.base.mvp.BaseView;
import com.book.hydrogenEnergy.bean.EBookData;
import com.book.hydrogenEnergy.bean.HelpData;
import com.book.hydrogenEnergy.network.ApiRetrofit;
import com.book.hydrogenEnergy.network.file.FileObserver;
import com.book.hydrogenEnergy.network.file.FileUtil;

import io.reactivex.functions.Function;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

public class ToolkitListPresenter extends BasePresenter<ToolkitListPresenter.ToolkitView> {

    public ToolkitListPresenter(ToolkitView baseView) {
        super(baseView);
    }

    /**
     * The type is hard-coded to "infringement", so callers cannot choose which help list they get.
     */
    public void helpList() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("type", "infringement");
        addDisposable(apiServer.helpList(map), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel o) {
                baseView.onHelpListSuccess((List<HelpData>) o.getData());
            }

            @Override
            public void onError(String msg) {
                if (baseView != null) baseView.showError(msg);
            }
        });
    }

    /**
     * The category filter goes under category1_id, with an underscore. A null firstCateId is still
     * stored, because HashMap accepts null values, so the key is present with a null value. For
     * example, page 2 with category "c1" sends {page: 2, limit: "10", category1_id: "c1"}.
     */
    public void getLibraryPage(int page, String firstCateId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("limit", "10");
        map.put("category1_id", firstCateId);
        addDisposable(apiServer.getLibraryPage(map), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel o) {
                baseView.onGetListSuccess((EBookData) o.getData());
            }

            @Override
            public void onError(String msg) {
                if (baseView != null) baseView.onGetError(msg);
            }
        });
    }

    /**
     * Sends no category key at all. Results land in the same onGetListSuccess as the filtered
     * overload, so the view must remember which overload it called.
     */
    public void getLibraryPage(int page) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("limit", "10");
        addDisposable(apiServer.getLibraryPage(map), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel o) {
                baseView.onGetListSuccess((EBookData) o.getData());
            }

            @Override
            public void onError(String msg) {
                if (baseView != null) baseView.onGetError(msg);
            }
        });
    }

    /**
     * Same download flow as in TalkDetailsPresenter: the saved path travels through map as a
     * String and is rebuilt as a File for onFileSuccess.
     */
    public void downFile(String url, final String destFileDir, final String destFileName) {

        addFileDisposable(ApiRetrofit.getFileInstance(baseView).getApiService().downloadFile(url)
                .map(new Function<ResponseBody, String>() {
                    @Override
                    public String apply(ResponseBody responseBody) throws Exception {
                        return FileUtil.saveFile2(responseBody, destFileDir, destFileName).getPath();
                    }
                }), new FileObserver(baseView) {
            @Override
            public void onSuccess(Object o) {
                baseView.onFileSuccess(new File(o.toString()));
            }

            @Override
            public void onError(String msg) {
                if (baseView != null) baseView.onFileError(msg);
            }
        });
    }


    /**
     * Callbacks the toolkit screen implements. Help-list errors are not routed here; they use the
     * inherited showError.
     */
    public interface ToolkitView extends BaseView {
        void onHelpListSuccess(List<HelpData> data);

        void onGetListSuccess(EBookData data);

        void onFileSuccess(File data);

        void onFileError(String msg);

        void onGetError(String msg);

    }


}
