package com.book.hydrogenEnergy.gallery;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.base.BaseActivity;
import com.book.hydrogenEnergy.base.mvp.BasePresenter;
import com.book.hydrogenEnergy.bean.GalleryBean;
import com.book.hydrogenEnergy.utils.ImageUtil;

/**
 * One picture of a case, opened from PicListActivity with the picture's bean as "data": its name
 * as the title and the picture itself.
 */
public class PicActivity extends BaseActivity {

    @BindView(R.id.tv_top_title)
    TextView tv_top_title;
    @BindView(R.id.iv_img)
    ImageView iv_img;

    @Override
    protected int getLayoutId() {
        return R.layout.act_pic;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initData() {
        GalleryBean data = (GalleryBean) getIntent().getExtras().getSerializable("data");
        tv_top_title.setText(data.getPicName());
        ImageUtil.loadImage(data.getPicUrl(), iv_img);
    }

    @OnClick({R.id.iv_back})
    void onClick(View view) {
        finish();
    }
}
