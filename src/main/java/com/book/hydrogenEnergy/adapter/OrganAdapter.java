/*
 * Binds NoticeBean items into item_ex_organ rows of a RecyclerView, showing the HTML-rendered name
 * and description, the live and member counts and a logo. Taps on the follow view are reported
 * through the base adapter's item-child click listener.
 */
package com.book.hydrogenEnergy.adapter;

import android.text.Html;

import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.baseadapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.baseadapter.BGAViewHolderHelper;

import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.bean.NoticeBean;
import com.book.hydrogenEnergy.utils.ImageUtil;

public class OrganAdapter extends BGARecyclerViewAdapter<NoticeBean> {

    public OrganAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.item_ex_organ);
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, NoticeBean model) {
        // Name and content are parsed as HTML, so any markup in them is rendered instead of being
        // shown as literal text.
        helper.setText(R.id.tv_title, Html.fromHtml(model.getName()));
        helper.setText(R.id.tv_desc, Html.fromHtml(model.getContent()));
        helper.setText(R.id.tv_live_num, "直播：" + model.getLiveNum());
        helper.setText(R.id.tv_member_num, "成员：" + model.getFollowNum());
        ImageUtil.loadImage(model.getLogoUrl(), helper.getView(R.id.iv_logo));
    }


    /**
     * Registering tv_follow here is what routes follow taps to the adapter's item-child click
     * listener; the super call keeps the base registrations.
     */
    @Override
    protected void setItemChildListener(BGAViewHolderHelper helper, int viewType) {
        super.setItemChildListener(helper, viewType);
        helper.setItemChildClickListener(R.id.tv_follow);
    }

}
