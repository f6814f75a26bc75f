/*
 * Binds NoticeBean video entries into item_video_h rows, loading the cover image and showing the
 * video name, teacher name and an HTML-rendered description.
 */
package com.book.hydrogenEnergy.adapter;

import android.text.Html;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.baseadapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.baseadapter.BGAViewHolderHelper;

import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.bean.NoticeBean;
import com.book.hydrogenEnergy.utils.ImageUtil;

public class ExVideoHAdapter extends BGARecyclerViewAdapter<NoticeBean> {

    public ExVideoHAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.item_video_h);
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, NoticeBean model) {
        ImageView imageView = helper.getView(R.id.iv_img);
        ImageUtil.loadImage(model.getVideoImg(), imageView);
        helper.setText(R.id.tv_title, model.getVideoName());
        helper.setText(R.id.tv_author, model.getTeacherName());
        // The video info is parsed as HTML so its markup renders as styled text; with no image
        // getter passed, any img tags become placeholders rather than loaded pictures.
        helper.setText(R.id.tv_desc, Html.fromHtml(model.getVideoInfo()));


    }
}
