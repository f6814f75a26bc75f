/*
 * Binds search results into rows that show an image, an HTML-rendered name and a follow line, with
 * one layout for post-bar results and another for every other type. The one-argument constructor
 * uses item_ba; the other accepts any layout that has the same view ids. fillData picks its branch
 * from the item's type, and setItemChildListener registers the follow button so taps reach the
 * adapter's item-child click listener.
 */
package com.book.hydrogenEnergy.adapter;

import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.baseadapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.baseadapter.BGAViewHolderHelper;

import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.base.ParamContent;
import com.book.hydrogenEnergy.bean.SearchBean;
import com.book.hydrogenEnergy.utils.ImageUtil;

public class SearchBarAdapter extends BGARecyclerViewAdapter<SearchBean> {
    public SearchBarAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.item_ba);
    }

    public SearchBarAdapter(RecyclerView recyclerView,int lay) {
        super(recyclerView, lay);
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, SearchBean model) {
        ImageView ivImg=helper.getView(R.id.iv_img);
        ImageUtil.loadImage(model.getImg(),ivImg);
        helper.setText(R.id.tv_name, Html.fromHtml(model.getName()));
        TextView btnFollow=helper.getView(R.id.btn_follow);
        // Only post-bar items show the image, the follower count and the button. Rows are
        // recycled, so both branches set visibility explicitly and a previous row's state does not
        // carry over.
        if (ParamContent.POSTBAR.equals(model.getType())){
            helper.setVisibility(R.id.iv_img,View.VISIBLE);
            btnFollow.setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_follow,mContext.getString(R.string.follow_num,String.valueOf (model.getFollowNum())));
            // hasFollow picks the translucent background with the already-followed label, or the
            // solid background with the follow label.
            if (model.isHasFollow()){
                btnFollow.setBackgroundResource(R.drawable.btn_main_tran90);
                btnFollow.setTextColor(mContext.getResources().getColor(R.color.white));
                btnFollow.setText("已关注");
            }else {
                btnFollow.setBackgroundResource(R.drawable.btn_main);
                btnFollow.setTextColor(mContext.getResources().getColor(R.color.white));
                btnFollow.setText("关注");
            }
        }else{
            // Other types hide the image and the button, and reuse tv_follow for the add time.
            helper.setVisibility(R.id.iv_img,View.GONE);
            helper.setText(R.id.tv_follow,model.getAddTime());
            helper.setVisibility(R.id.iv_img,View.GONE);
            btnFollow.setVisibility(View.GONE);
        }
    }

    @Override
    protected void setItemChildListener(final BGAViewHolderHelper helper, int viewType) {
        super.setItemChildListener(helper, viewType);
        helper.setItemChildClickListener(R.id.btn_follow);
    }
}
