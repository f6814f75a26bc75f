/*
 * Binds NoticeBean articles to item_notice_list rows, showing an optional article image, the
 * author's avatar and name, the title, content rendered as HTML, a date, and a view count with a
 * suffix.
 */
package com.book.hydrogenEnergy.adapter;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.baseadapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.baseadapter.BGAViewHolderHelper;

import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.bean.NoticeBean;
import com.book.hydrogenEnergy.utils.ImageUtil;
import com.book.hydrogenEnergy.view.SelectableRoundedImageView;

public class NoticeListAdapter extends BGARecyclerViewAdapter<NoticeBean> {
    public NoticeListAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.item_notice_list);
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, NoticeBean model) {
        // The cast requires iv_img in item_notice_list to be a SelectableRoundedImageView, or else
        // a ClassCastException is thrown on every bind.
        SelectableRoundedImageView imageView = (SelectableRoundedImageView) helper.getImageView(R.id.iv_img);
        // A null or empty article image hides the view. The visibility is set in both branches
        // because rows are recycled.
        if (!TextUtils.isEmpty(model.getArticleImg())) {
            imageView.setVisibility(View.VISIBLE);
            ImageUtil.loadImage(model.getArticleImg(), imageView);
        } else {
            imageView.setVisibility(View.GONE);
        }
        ImageUtil.loadImage(model.getAuthorImg(), helper.getImageView(R.id.iv_head));
        helper.setText(R.id.tv_title, model.getArticleTitle());
        // The content is rendered as HTML, so its markup becomes styled text.
        helper.setText(R.id.tv_desc, Html.fromHtml(model.getContent()));
        helper.setText(R.id.tv_name, model.getAuthorName());
        helper.setText(R.id.tv_time, model.getDateTime());
        // The view count is joined to a fixed suffix by concatenation.
        helper.setText(R.id.tv_read_num, model.getViewNum() + "读过");
    }
}
