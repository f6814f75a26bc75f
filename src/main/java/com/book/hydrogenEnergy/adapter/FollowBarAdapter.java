/*
 * Shows followed targets with an image or, when there is none, a colored text badge, plus the
 * name, description, follower count and a subscribe button. The button's label and background
 * reflect the follow state. The caller chooses the row layout through the constructor, and taps on
 * the subscribe button are routed as a child click.
 */
package com.book.hydrogenEnergy.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.baseadapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.baseadapter.BGAViewHolderHelper;

import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.bean.FollowBean;
import com.book.hydrogenEnergy.utils.ImageUtil;
import com.book.hydrogenEnergy.view.SelectableRoundedImageView;

public class FollowBarAdapter extends BGARecyclerViewAdapter<FollowBean> {

    private String targetType;
    /**
     * The int argument is the layout resource used for every row. This lets the same binding serve
     * different row layouts that share these view ids.
     */
    public FollowBarAdapter(RecyclerView recyclerView,int type,String targetType) {
        super(recyclerView, type);
        this.targetType=targetType;
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, FollowBean model) {
        SelectableRoundedImageView iv_head = helper.getView(R.id.iv_head);
        iv_head.setVisibility(View.VISIBLE);
        TextView tv_img_name = helper.getTextView(R.id.tv_img_name);
        // With an image path, the badge is hidden and the image is loaded. Without one, the badge
        // shows the short name on a background parsed from the bean's color string, which must be
        // in a format Color.parseColor accepts, such as "#RRGGBB".
        if(model.getTargetImg()!=null&&!"".equals(model.getTargetImg())){
            tv_img_name.setVisibility(View.GONE);
            ImageUtil.loadImage(model.getTargetImg(),iv_head);
        }else{
            tv_img_name.setVisibility(View.VISIBLE);
            tv_img_name.setBackgroundColor(Color.parseColor(model.getTxtLogoColor()));
            tv_img_name.setText(model.getShortName());
        }

        helper.setText(R.id.tv_name,model.getTargetName());
        helper.setText(R.id.tv_desc,model.getContent());
        // Prefixing an empty string turns the numeric count into text for setText.
        helper.setText(R.id.tv_follow_num,""+model.getFollowNum());

        TextView tv_follow = helper.getView(R.id.tv_follow);
        // Both states set the text, background and color, so a recycled row always matches its own
        // follow state. Only the label and background differ between them.
        if(model.isHasFollow()){
            tv_follow.setText("已订阅");
            tv_follow.setBackgroundResource(R.drawable.btn_main_tran90);
            tv_follow.setTextColor(mContext.getResources().getColor(R.color.white));
        }else {
            tv_follow.setBackgroundResource(R.drawable.btn_main);
            tv_follow.setTextColor(mContext.getResources().getColor(R.color.white));
            tv_follow.setText("订阅");
        }
    }

    @Override
    protected void setItemChildListener(BGAViewHolderHelper helper, int viewType) {
        super.setItemChildListener(helper, viewType);
        helper.setItemChildClickListener(R.id.tv_follow);
    }
}
