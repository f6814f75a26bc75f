/*
 * Binds SearchBean search results into rows whose content depends on a type string fixed at
 * construction. fillData picks one of three branches: the video-article branch shows an image and
 * title, the library branch shows a title, an optional publishing-organ line and a page/date line,
 * and the default branch shows an image, title and view count. The one-argument constructor pairs
 * the short-video type with the short-video home layout. The three-argument one lets the caller
 * supply both, so that layout must contain the view ids its branch uses.
 */
package com.book.hydrogenEnergy.adapter;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.baseadapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.baseadapter.BGAViewHolderHelper;

import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.base.ParamContent;
import com.book.hydrogenEnergy.bean.SearchBean;
import com.book.hydrogenEnergy.utils.ImageUtil;

public class SearchShortVideoAdapter extends BGARecyclerViewAdapter<SearchBean> {
    /**
     * Compared with the ParamContent constants by calling equals on the constant, so any other
     * value, including null, falls to the default branch.
     */
    private String type;

    public SearchShortVideoAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.item_short_video_home);
        this.type = ParamContent.SHORT_VIDEO;
    }

    public SearchShortVideoAdapter(RecyclerView recyclerView, String type, int lay) {
        super(recyclerView, lay);
        this.type = type;
    }


    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, SearchBean model) {
        if (ParamContent.VIDEOARTICLE.equals(type)) {
            ImageView imageView = helper.getView(R.id.iv_img);
            ImageUtil.loadImage(model.getImg(), imageView);
            // The name goes through Html.fromHtml, so markup in it is rendered rather than shown
            // as raw tags.
            helper.setText(R.id.tv_title, Html.fromHtml(model.getName()));
        } else if (ParamContent.LIBRARY.equals(type)) {
            // When the organ is null or empty, tv_time is set to GONE in the else branch, so a
            // recycled row never keeps the previous item's organ text.
            if (model.getPublishOrgan() != null && !TextUtils.isEmpty(model.getPublishOrgan())) {
                helper.setVisibility(R.id.tv_time, View.VISIBLE);
                helper.setText(R.id.tv_time, "发布机构：" + Html.fromHtml(model.getPublishOrgan()));
            } else {
                helper.setVisibility(R.id.tv_time, View.GONE);
            }
            helper.setText(R.id.tv_title, Html.fromHtml(model.getName()));
            // Page count fills the first placeholder of txt_page_info and publish date the second.
            helper.setText(R.id.tv_desc, mContext.getString(R.string.txt_page_info, model.getLibraryPage(), model.getPublishDate()));

        } else {
            ImageView imageView = helper.getView(R.id.iv_img);
            ImageUtil.loadImage(model.getImg(), imageView);

            helper.setText(R.id.tv_title, Html.fromHtml(model.getName()));
            // View count gets a fixed suffix, e.g. viewNum 120 shows "120次播放".
            helper.setText(R.id.tv_num, model.getViewNum() + "次播放");
        }


    }
}
