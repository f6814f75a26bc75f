/*
 * Callbacks for editing a post: the loaded VoteBean details, an untyped post result, and an upload
 * result wrapped in BaseModel<String>.
 */
package com.book.hydrogenEnergy.presenter.view;

import com.book.hydrogenEnergy.base.mvp.BaseModel;
import com.book.hydrogenEnergy.base.mvp.BaseView;
import com.book.hydrogenEnergy.bean.VoteBean;

public interface EditPostView extends BaseView {
    void onGetDetailsSuccess(VoteBean data);

    void onPostSuccess(Object msg);

    void onUploadSuccess(BaseModel<String> data);
}
