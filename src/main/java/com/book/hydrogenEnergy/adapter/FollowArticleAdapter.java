/*
 * Renders followed posts with the author's avatar, title, author name, time, comment and like
 * counts, and a like icon that reflects whether the user already liked the post. Up to three
 * preview images come from the start of the image list, and any further images are not shown. The
 * like area is registered as a clickable child, so taps on it reach the adapter's child click
 * listener.
 */
package com.book.hydrogenEnergy.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.baseadapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.baseadapter.BGAViewHolderHelper;

import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.bean.FollowBean;
import com.book.hydrogenEnergy.utils.ImageUtil;

import java.util.List;

public class FollowArticleAdapter extends BGARecyclerViewAdapter<FollowBean> {

    public FollowArticleAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.item_article);
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, FollowBean model) {
        ImageUtil.loadImage(model.getTargetAuthorImg(),helper.getImageView(R.id.iv_head));
        helper.setText(R.id.tv_title,model.getTargetName());
        helper.setText(R.id.tv_bar_name,model.getTargetAuthor());
        helper.setText(R.id.tv_num,model.getDateTime());
        helper.setText(R.id.tv_comment_num,String.valueOf(model.getCommentNum()));
        helper.setText(R.id.tv_zan_num,String.valueOf(model.getLikeNum()));
        ImageView iv_zan = helper.getImageView(R.id.iv_zan);
        // The icon is set in both branches because rows are recycled; otherwise a liked icon could
        // carry over to another post.
        if(model.isHasLike()){
            iv_zan.setImageResource(R.mipmap.icon_zan_press);
        }else{
            iv_zan.setImageResource(R.mipmap.icon_zan_normal);
        }
        // With no images the whole strip is hidden. Otherwise the slots fill from left to right,
        // and unused slots become INVISIBLE rather than GONE so they keep their space in the
        // layout. For example, two images load into slots one and two and slot three stays
        // invisible, while five images load only the first three.
        if(model.getImgList()!=null&&model.getImgList().size()>0){
            helper.setVisibility(R.id.ll_img,View.VISIBLE);
            ImageView iv_img_1 = helper.getImageView(R.id.iv_img_1);
            ImageView iv_img_2 = helper.getImageView(R.id.iv_img_2);
            ImageView iv_img_3 = helper.getImageView(R.id.iv_img_3);
            List<String> imgList = model.getImgList();
            int len=imgList.size();
            if(len>=3){
                iv_img_2.setVisibility(View.VISIBLE);
                iv_img_3.setVisibility(View.VISIBLE);
                ImageUtil.loadImage(imgList.get(0),iv_img_1);
                ImageUtil.loadImage(imgList.get(1),iv_img_2);
                ImageUtil.loadImage(imgList.get(2),iv_img_3);
            }else if(len>=2){
                iv_img_2.setVisibility(View.VISIBLE);
                iv_img_3.setVisibility(View.INVISIBLE);
                ImageUtil.loadImage(imgList.get(0),iv_img_1);
                ImageUtil.loadImage(imgList.get(1),iv_img_2);
            }else {
                iv_img_2.setVisibility(View.INVISIBLE);
                iv_img_3.setVisibility(View.INVISIBLE);
                ImageUtil.loadImage(imgList.get(0),iv_img_1);
            }

        }else{
            helper.setVisibility(R.id.ll_img,View.GONE);
        }
    }

    @Override
    protected void setItemChildListener(BGAViewHolderHelper helper, int viewType) {
        super.setItemChildListener(helper, viewType);
        // Taps on the like area go to the item child click listener instead of the whole row.
        helper.setItemChildClickListener(R.id.ll_zan);
    }
}
