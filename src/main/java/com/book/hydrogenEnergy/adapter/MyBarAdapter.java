/*
 * Binds FollowBean items to item_ba rows, showing a rounded image, the target's name, its follower
 * count, and a follow button styled by the bean's follow state. Taps on the button go to the
 * item-child click listener, so the host decides what a tap does.
 */
package com.book.hydrogenEnergy.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.baseadapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.baseadapter.BGAViewHolderHelper;

import com.blankj.utilcode.util.SizeUtils;
import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.bean.FollowBean;
import com.book.hydrogenEnergy.utils.ImageUtil;

public class MyBarAdapter extends BGARecyclerViewAdapter<FollowBean> {
    public MyBarAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.item_ba);
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, FollowBean model) {
        ImageView imageView = helper.getImageView(R.id.iv_img);
        // SizeUtils converts 7dp to pixels for the corner radius, so the rounding looks the same
        // on any screen density.
        ImageUtil.loadRoundedImage(model.getTargetImg(), imageView, SizeUtils.dp2px(7));
        helper.setText(R.id.tv_name, model.getTargetName());
        // The follower count is joined onto a fixed label prefix through string concatenation.
        helper.setText(R.id.tv_follow, "关注" + model.getFollowNum());
        TextView btn = helper.getView(R.id.btn_follow);
        // The button is made visible on every bind, whatever its state in the layout.
        btn.setVisibility(View.VISIBLE);
        // Both states use white text. Only the label and the background drawable change, and both
        // are set every time because rows are recycled.
        if (model.isHasFollow()) {
            btn.setText("已关注");
            btn.setBackgroundResource(R.drawable.btn_main_tran90);
            btn.setTextColor(mContext.getResources().getColor(R.color.white));
        } else {
            btn.setBackgroundResource(R.drawable.btn_main);
            btn.setTextColor(mContext.getResources().getColor(R.color.white));
            btn.setText("关注");
        }
    }

    @Override
    protected void setItemChildListener(BGAViewHolderHelper helper, int viewType) {
        super.setItemChildListener(helper, viewType);
        // Registers btn_follow so that its taps reach the item-child click listener together with
        // the row position.
        helper.setItemChildClickListener(R.id.btn_follow);
    }
}
