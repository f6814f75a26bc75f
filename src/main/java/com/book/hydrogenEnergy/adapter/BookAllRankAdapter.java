/*
 * Fills the overall book ranking rows from StatisticsReadBean with cover, title, HTML description
 * and author. The rank is drawn as text whose colour depends on the row's position. Because the
 * rank comes from the adapter position, the order of the data list is the ranking.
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
import com.book.hydrogenEnergy.bean.StatisticsReadBean;
import com.book.hydrogenEnergy.utils.ImageUtil;

/**
 * 书籍综合排行榜
 */
public class BookAllRankAdapter extends BGARecyclerViewAdapter<StatisticsReadBean> {
    public BookAllRankAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.item_book_all_rank);
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, StatisticsReadBean model) {
        // The image is loaded as-is, with no rounding.
        ImageUtil.loadImage(model.getImg(), helper.getImageView(R.id.iv_img));
        helper.setText(R.id.tv_title, model.getName());
        // Info is rendered as HTML and is cleared when it is null.
        if (model.getInfo()!= null)  helper.setText(R.id.tv_desc, Html.fromHtml(model.getInfo()));
        else helper.setText(R.id.tv_desc, "");
        helper.setText(R.id.tv_author,model.getAuthor());
        ImageView imageNo = helper.getImageView(R.id.iv_no);
        TextView textNo = helper.getTextView(R.id.tv_no);
        // This layout never uses the rank image, so every row hides it and shows the text rank
        // instead.
        imageNo.setVisibility(View.GONE);
        textNo.setVisibility(View.VISIBLE);
        // The first three positions each get their own colour and every later row shares grey
        // 858587. For example, position 1 gets FFB467 and position 7 gets the grey.
        if(position == 0){
            textNo.setTextColor(mContext.getResources().getColor(R.color.color_FE6565));
        }
        else if(1 == position){
            textNo.setTextColor(mContext.getResources().getColor(R.color.color_FFB467));
        }
        else if(2 == position){
            textNo.setTextColor(mContext.getResources().getColor(R.color.color_5396E4));
        }else{
            textNo.setTextColor(mContext.getResources().getColor(R.color.color_858587));
        }
        // Ranks are one-based, so position 0 reads "1".
        textNo.setText(String.valueOf(position + 1));
    }
}
