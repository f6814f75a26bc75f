/*
 * Loads a library document's details, sends the follow toggle for it, and downloads its file,
 * reporting each outcome to a LibraryDetailView. The detail and follow calls go through apiServer,
 * addDisposable and BaseObserver, like the other presenters. The download takes a separate path: a
 * file client from ApiRetrofit.getFileInstance, a map step that writes the response body to disk,
 * and addFileDisposable with a FileObserver. Only the saved file's path flows through to the view,
 * which receives it rebuilt as a File.
 */
package com.book.hydrogenEnergy.presenter;

import com.book.hydrogenEnergy.base.mvp.BaseModel;
import com.book.hydrogenEnergy.base.mvp.BaseObserver;
import com.book.hydrogenEnergy.base.mvp.BasePresenter;
import com.book.hydrogenEnergy.base.mvp.BaseView;
import com.book.hydrogenEnergy.bean.EbookBean;
import com.book.hydrogenEnergy.network.ApiRetrofit;
import com.book.hydrogenEnergy.network.file.FileObserver;
import com.book.hydrogenEnergy.network.file.FileUtil;

import io.reactivex.functions.Function;

import java.io.File;
import java.util.HashMap;

import okhttp3.ResponseBody;

/**
 * A library document: its details, collecting it and downloading its file.
 */
public class LibraryDetailPresenter extends BasePresenter<LibraryDetailPresenter.LibraryDetailView> {

    public LibraryDetailPresenter(LibraryDetailView baseView) {
        super(baseView);
    }

    /**
     * The id alone selects the document, and the response data is cast to EbookBean.
     */
    public void getLibrary(String id) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", id);
        addDisposable(apiServer.getLibrary(map), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel o) {
                baseView.onBookDetailSuccess((EbookBean) o.getData());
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
     * This is the same follow request as in the other presenters, but targetType is taken as an
     * int. The response data goes to the view uncast.
     */
    public void actFollow(String targetId, int flag, int targetType) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("targetId", targetId);
        map.put("flag", flag);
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
     * url is handed straight to downloadFile. destFileDir and destFileName are final because the
     * anonymous Function below reads them.
     */
    public void downFile(String url, final String destFileDir, final String destFileName) {
        addFileDisposable(ApiRetrofit.getFileInstance(baseView).getApiService().downloadFile(url)
                .map(new Function<ResponseBody, String>() {
                    @Override
                    public String apply(ResponseBody responseBody) throws Exception {
                        // This runs once the body arrives: saveFile2 writes it using destFileDir
                        // and destFileName, and the returned file's path becomes the stream's
                        // value. An exception thrown while writing turns into an error of the
                        // observable instead of a value.
                        return FileUtil.saveFile2(responseBody, destFileDir, destFileName).getPath();
                    }
                }), new FileObserver(baseView) {
            @Override
            public void onSuccess(Object o) {
                // o is the path string produced by the map step, so wrapping it in a File hands
                // the view the saved file.
                baseView.onFileSuccess(new File(o.toString()));
            }

            @Override
            public void onError(String msg) {
                // Download failures go to onFileError, not showError, so they stay apart from
                // detail and follow errors.
                if (baseView != null) {
                    baseView.onFileError(msg);
                }
            }
        });
    }

    public interface LibraryDetailView extends BaseView {

        void onBookDetailSuccess(EbookBean data);

        void onActFollowSuccess(Object data);

        void onFileSuccess(File file);

        void onFileError(String msg);
    }
}
