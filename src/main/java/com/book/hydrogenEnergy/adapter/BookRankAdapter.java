/*
 * Fills book ranking rows from StatisticsReadBean with cover, title, one-based rank and author.
 * The author's target view depends on type.
 */
package com.book.hydrogenEnergy.adapter;

import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.baseadapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.baseadapter.BGAViewHolderHelper;

import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.bean.StatisticsReadBean;
import com.book.hydrogenEnergy.utils.ImageUtil;

/**
 * 书籍榜单
 */
public class BookRankAdapter extends BGARecyclerViewAdapter<StatisticsReadBean> {
    /**
     * With type 2 the author goes into tv_name; with any other value it goes into tv_author.
     */
    private int type;

    /**
     * The caller's layout has to contain whichever author view the chosen type writes to.
     */
    public BookRankAdapter(RecyclerView recyclerView, int type,int layId) {
        super(recyclerView, layId);
        this.type = type;
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, StatisticsReadBean model) {
        ImageUtil.loadImage(model.getImg(), helper.getImageView(R.id.iv_img));
        helper.setText(R.id.tv_title, model.getName());
        // The rank is the position plus one, for example position 4 shows "5".
        helper.setText(R.id.tv_no, String.valueOf(position + 1));
        if(2 == type){
            helper.setText(R.id.tv_name, model.getAuthor());
        }else{
            helper.setText(R.id.tv_author, model.getAuthor());
        }

    }
}
