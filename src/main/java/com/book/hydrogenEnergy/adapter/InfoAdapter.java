/*
 * Lists articles in item_info_1 rows, dimming the title of articles already read and hiding the
 * image when there is none. setRead is the hook a caller uses after opening an article: it flips
 * the bean's watched flag and redraws that row, which switches the title to the dimmed color.
 */
package com.book.hydrogenEnergy.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.baseadapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.baseadapter.BGAViewHolderHelper;

import com.blankj.utilcode.util.LogUtils;
import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.bean.ArticleBean;
import com.book.hydrogenEnergy.utils.ImageUtil;
import com.book.hydrogenEnergy.view.SelectableRoundedImageView;

public class InfoAdapter extends BGARecyclerViewAdapter<ArticleBean> {

    public InfoAdapter(RecyclerView recyclerView) {
        // No layout id is passed here; the layout comes from getItemViewType.
        super(recyclerView);
    }

    @Override
    public int getItemViewType(int position) {

        // Every position reports the same layout, so all rows share item_info_1.
        return R.layout.item_info_1;
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, ArticleBean model) {
        // Watched articles show the title in light gray aaa, unread ones in dark 444.
        if (model.isHasWatched()){
            helper.setTextColor(R.id.tv_title, mContext.getResources().getColor(R.color.color_aaa));
        }else{
            helper.setTextColor(R.id.tv_title, mContext.getResources().getColor(R.color.color_444));
        }
        helper.setText(R.id.tv_title, model.getArticleTitle());
        // tv_author is filled with the date-time value and tv_date with the update date.
        helper.setText(R.id.tv_author, model.getDateTime());
        helper.setText(R.id.tv_date, model.getUpdateDate());

        SelectableRoundedImageView imageView = helper.getView(R.id.iv_img);

        // A null or empty image URL hides the image entirely; otherwise it is shown again, which
        // is needed because recycled rows may have hidden it.
        if (model.getArticleImg() == null || "".equals(model.getArticleImg())) {
            imageView.setVisibility(View.GONE);
        } else {
            imageView.setVisibility(View.VISIBLE);
            ImageUtil.loadImage(model.getArticleImg(), imageView);
        }
    }

    /**
     * currentPosition must be a valid item index. The row is redrawn even if it was already
     * watched.
     */
    public void setRead(int currentPosition) {
        ArticleBean articleBean = getItem(currentPosition);
        if (!articleBean.isHasWatched()){
            articleBean.setHasWatched(true);
        }
        LogUtils.e(currentPosition + "---" + articleBean.isHasWatched());
        notifyItemChanged(currentPosition);

    }
}
