/*
 * Lists audio books in item_topic_book_h rows, showing the audio cover, audio name and author for
 * each EbookBean.
 */
package com.book.hydrogenEnergy.adapter;

import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.baseadapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.baseadapter.BGAViewHolderHelper;

import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.bean.EbookBean;
import com.book.hydrogenEnergy.utils.ImageUtil;

public class ListenHAdapter extends BGARecyclerViewAdapter<EbookBean> {

    private int type;
    public ListenHAdapter(RecyclerView recyclerView) {
        super(recyclerView,R.layout.item_topic_book_h);
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int index, EbookBean model) {
        // Uses the audio-specific image and name fields, not the library ones used for ebooks.
        ImageUtil.loadImage(model.getAudioImg(),helper.getImageView(R.id.iv_img));
        helper.setText(R.id.tv_title,model.getAudioName());
        helper.setText(R.id.tv_author,model.getAuthor());
    }
}
