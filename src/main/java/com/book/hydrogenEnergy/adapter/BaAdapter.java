/*
 * Binds each BaBean to an item_ba row, loading its image with 10dp rounded corners and filling its
 * name and follow count. The follow button is shown and styled from isHasCollect() only when the
 * adapter was built with type 2. Taps on that button go to the adapter's item-child click
 * listener.
 */
package com.book.hydrogenEnergy.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.baseadapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.baseadapter.BGAViewHolderHelper;

import com.blankj.utilcode.util.SizeUtils;
import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.bean.BaBean;
import com.book.hydrogenEnergy.utils.ImageUtil;

public class BaAdapter extends BGARecyclerViewAdapter<BaBean> {
    /**
     * Fixed at construction and never changed, so it decides the follow button's visibility for
     * every row.
     */
    private int type;

    public BaAdapter(RecyclerView recyclerView,int type) {
        super(recyclerView, R.layout.item_ba);
        this.type = type;
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, BaBean model) {
        ImageUtil.loadRoundedImage(model.getBarImg(), helper.getImageView(R.id.iv_img), SizeUtils.dp2px(10));
        helper.setText(R.id.tv_name, model.getName());
        // The follow count is turned into a string and passed as the format argument of
        // follow_num.
        helper.setText(R.id.tv_follow, mContext.getString(R.string.follow_num, String.valueOf(model.getFollowNum())));
        TextView textView = helper.getView(R.id.btn_follow);
        // Both branches set the button's visibility, so a recycled row never keeps the state left
        // by its previous item.
        if (2 == type){
            textView.setVisibility(View.VISIBLE);
            // Followed rows get the translucent background and the "已关注" label, and unfollowed
            // rows get the solid one and "关注". The text stays white in both.
            if (model.isHasCollect()) {
                textView.setBackgroundResource(R.drawable.btn_main_tran90);
                textView.setTextColor(mContext.getResources().getColor(R.color.white));
                textView.setText("已关注");
            } else {
                textView.setBackgroundResource(R.drawable.btn_main);
                textView.setTextColor(mContext.getResources().getColor(R.color.white));
                textView.setText("关注");
            }
        }else {
            textView.setVisibility(View.GONE);
        }

    }
    @Override
    protected void setItemChildListener(BGAViewHolderHelper helper, int viewType) {
        super.setItemChildListener(helper, viewType);
        // Registers btn_follow so that its clicks reach the listener set on this adapter, along
        // with the row's position.
        helper.setItemChildClickListener(R.id.btn_follow);
    }
}
