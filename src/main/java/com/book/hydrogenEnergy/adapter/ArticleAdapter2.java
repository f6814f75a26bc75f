/*
 * Binds ArticleBean posts into item_info_3 rows. Each row has the same title, counters, like icon
 * and image strip as the bar-based article list, but the header shows the author's name, avatar
 * and update date. Only the like area is forwarded to the adapter's item-child click listener.
 */
package com.book.hydrogenEnergy.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.baseadapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.baseadapter.BGAViewHolderHelper;

import com.blankj.utilcode.util.SizeUtils;
import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.bean.ArticleBean;
import com.book.hydrogenEnergy.utils.ImageUtil;

import java.util.List;

public class ArticleAdapter2 extends BGARecyclerViewAdapter<ArticleBean> {

    public ArticleAdapter2(RecyclerView recyclerView) {
        super(recyclerView, R.layout.item_info_3);
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, ArticleBean model) {
        LinearLayout rl = helper.getView(R.id.ll_root);
        LinearLayout ll_img = helper.getView(R.id.ll_img);
        // The 15 dp side padding is converted to pixels and reapplied on each bind, overriding the
        // layout's horizontal padding.
        rl.setPadding(SizeUtils.dp2px(15), 0, SizeUtils.dp2px(15), 0);
        helper.setText(R.id.tv_title, model.getPostTitle());
        helper.setText(R.id.tv_comment_num, String.valueOf(model.getCommentNum()));
        // The view count goes into tv_like_num and the like count into tv_zan_num.
        helper.setText(R.id.tv_like_num, String.valueOf(model.getViewNum()));
        helper.setText(R.id.tv_zan_num, String.valueOf(model.getLikeNum()));
        // The bar-name and count views are reused here for the author's name and the update date.
        helper.setText(R.id.tv_bar_name, model.getAuthorName());
        helper.setText(R.id.tv_num, model.getUpdateDate());

        ImageUtil.loadImage(model.getAuthorImg(), helper.getView(R.id.iv_head));
        ImageView iv_zan = helper.getImageView(R.id.iv_zan);
        if (model.isHasLike()) {
            iv_zan.setImageResource(R.mipmap.icon_zan_press);
        } else {
            iv_zan.setImageResource(R.mipmap.icon_zan_normal);
        }
        List<String> imgList = model.getImgList();
        // A null or empty image list collapses the strip with GONE.
        if (imgList != null && imgList.size() > 0) {
            ll_img.setVisibility(View.VISIBLE);
            int size = imgList.size();
            // Slot counts map as 3+ images to three visible slots, 2 to slots 1 and 2 with slot 3
            // INVISIBLE, and 1 to slot 1 alone. For example, a 4-image list shows images 0 to 2.
            // Slots 2 and 3 are set in each branch so recycled rows do not keep stale visibility.
            if (size >= 3) {
                ImageUtil.loadImage(imgList.get(0), helper.getImageView(R.id.iv_img_1));
                ImageUtil.loadImage(imgList.get(1), helper.getImageView(R.id.iv_img_2));
                ImageUtil.loadImage(imgList.get(2), helper.getImageView(R.id.iv_img_3));
                helper.setVisibility(R.id.iv_img_2, View.VISIBLE);
                helper.setVisibility(R.id.iv_img_3, View.VISIBLE);
            } else if (size >= 2) {
                ImageUtil.loadImage(imgList.get(0), helper.getImageView(R.id.iv_img_1));
                ImageUtil.loadImage(imgList.get(1), helper.getImageView(R.id.iv_img_2));
                helper.setVisibility(R.id.iv_img_2, View.VISIBLE);
                helper.setVisibility(R.id.iv_img_3, View.INVISIBLE);
            } else {
                ImageUtil.loadImage(imgList.get(0), helper.getImageView(R.id.iv_img_1));
                helper.setVisibility(R.id.iv_img_3, View.INVISIBLE);
                helper.setVisibility(R.id.iv_img_2, View.INVISIBLE);
            }
        } else {
            ll_img.setVisibility(View.GONE);
        }

    }

    /**
     * Only ll_zan is registered, so like taps reach the item-child click listener with the row
     * position.
     */
    @Override
    protected void setItemChildListener(BGAViewHolderHelper helper, int viewType) {
        super.setItemChildListener(helper, viewType);
        //子控件点击事件的处理，其他情况直接复写setItemChildListener（不复写setItemChildListener就不用这么做了，直接在fillData转发点击事件）
        helper.setItemChildClickListener(R.id.ll_zan);
    }
}
