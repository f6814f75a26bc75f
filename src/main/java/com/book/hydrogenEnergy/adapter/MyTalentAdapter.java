/*
 * Binds each ArticleBean to an item_my_talent row in a RecyclerView, showing its title, its image
 * and a status badge chosen from the application status string. Only the grouping state keeps the
 * action row (ll_status) visible, and inside it the check button shows only when the group type is
 * "leader". Clicks on the cancel, check and share children are registered so the screen using the
 * adapter can react to them per row.
 */
package com.book.hydrogenEnergy.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.baseadapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.baseadapter.BGAViewHolderHelper;

import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.bean.ArticleBean;
import com.book.hydrogenEnergy.utils.ImageUtil;
import com.book.hydrogenEnergy.view.SelectableRoundedImageView;

public class MyTalentAdapter extends BGARecyclerViewAdapter<ArticleBean> {
    public MyTalentAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.item_my_talent);
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, ArticleBean model) {
        helper.setText(R.id.tv_title, model.getViName());
        SelectableRoundedImageView imgView = helper.getView(R.id.iv_img);
        ImageUtil.loadImage(model.getViImg(), imgView);
        TextView tv_status = helper.getTextView(R.id.tv_status);
        LinearLayout ll_status = helper.getView(R.id.ll_status);
        // Each branch sets both the badge and the action row explicitly because rows are recycled;
        // a branch that left either untouched would keep whatever the previously bound item had
        // set.
        String status = model.getAppStatus();
        // recycled rows may have hidden the status label
        tv_status.setVisibility(View.VISIBLE);
        if ("ended".equals(status)) {
            tv_status.setText("已结束");
            tv_status.setBackgroundResource(R.drawable.bg_end_10);
            ll_status.setVisibility(View.GONE);
        } else if ("grouping".equals(status)) {
            tv_status.setBackgroundResource(R.drawable.bg_ing_10);
            tv_status.setText("组团中");
            ll_status.setVisibility(View.VISIBLE);
            // Example: status "grouping" with group type "member" shows the badge and the action
            // row but hides tv_check.
            if("leader".equals(model.getAppGroupType())){
                helper.setVisibility(R.id.tv_check,View.VISIBLE);
            }else{
                helper.setVisibility(R.id.tv_check,View.GONE);
            }
        } else if ("canceled".equals(status)) {
            tv_status.setBackgroundResource(R.drawable.bg_cancel_10);
            tv_status.setText("已取消");
            ll_status.setVisibility(View.GONE);
        } else if ("auditing".equals(status)) {
            tv_status.setBackgroundResource(R.drawable.bg_auditing_10);
            tv_status.setText("审核中");
            ll_status.setVisibility(View.GONE);
        } else {
            // Any other status, including null (equals is called on the literal), hides both the
            // badge and the action row.
            tv_status.setVisibility(View.GONE);
            ll_status.setVisibility(View.GONE);
        }
    }

    @Override
    protected void setItemChildListener(BGAViewHolderHelper helper, int viewType) {
        super.setItemChildListener(helper, viewType);
        // Clicks on these three children go to the adapter's item-child click listener together
        // with the row position, so the screen can tell which article was acted on.
        helper.setItemChildClickListener(R.id.tv_cancel);
        helper.setItemChildClickListener(R.id.tv_check);
        helper.setItemChildClickListener(R.id.tv_share);
    }
}
