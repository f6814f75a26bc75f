/*
 * Binds expert-style results to a caller-supplied layout with image, text-logo, title, author and
 * follow views. Each row shows either the loaded image or a text logo, the follower count beside
 * an eye icon, and a subscribe button whose look follows hasFollow. setItemChildListener registers
 * that button for the adapter's item-child click listener.
 */
package com.book.hydrogenEnergy.adapter;

import android.graphics.Color;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.baseadapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.baseadapter.BGAViewHolderHelper;

import com.blankj.utilcode.util.SizeUtils;
import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.bean.SearchBean;
import com.book.hydrogenEnergy.utils.ImageUtil;

public class SearchExpertAdapter2 extends BGARecyclerViewAdapter<SearchBean> {
    public SearchExpertAdapter2(RecyclerView recyclerView,int lay) {
        super(recyclerView, lay);
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, SearchBean model) {
        TextView shortName=helper.getTextView(R.id.tv_img_name);
        // A null or empty image URL switches to the text logo: the short name on the item's
        // txtLogoColor, which Color.parseColor must be able to parse or it throws
        // IllegalArgumentException.
        if (model.getImg()!=null&&!"".equals(model.getImg())){
            shortName.setVisibility(View.GONE);
            ImageUtil.loadImage(model.getImg(),helper.getView(R.id.iv_img));
        }else{
            shortName.setVisibility(View.VISIBLE);
            shortName.setBackgroundColor(Color.parseColor(model.getTxtLogoColor()));
            shortName.setText(model.getShortName());
        }
        helper.setText(R.id.tv_title,Html.fromHtml(model.getName()));
        TextView tv_num=helper.getTextView(R.id.tv_author);
        tv_num.setCompoundDrawablePadding(SizeUtils.dp2px(5));
        tv_num.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_look,0,0,0);
        // Appending "" turns the numeric count into text, so 12 becomes "12".
        helper.setText(R.id.tv_author,model.getFollowNum()+"");

        TextView btnFollow=helper.getView(R.id.btn_follow);
        // Followed rows get the translucent background and the subscribed label; other rows get
        // the solid background.
        if (model.isHasFollow()){
            btnFollow.setText("已订阅");
            btnFollow.setBackgroundResource(R.drawable.btn_main_tran90);
            btnFollow.setTextColor(mContext.getResources().getColor(R.color.white));
        }else{
            btnFollow.setText("订阅");
            btnFollow.setBackgroundResource(R.drawable.btn_main_21);
            btnFollow.setTextColor(mContext.getResources().getColor(R.color.white));
        }
    }

    @Override
    protected void setItemChildListener(final BGAViewHolderHelper helper, int viewType) {
        super.setItemChildListener(helper, viewType);
        helper.setItemChildClickListener(R.id.btn_follow);
    }
}
