/*
 * Lists audio books in item_listen_v rows with the audio cover, name, description and author. The
 * type given at construction is stored, but this bind code does not read it.
 */
package com.book.hydrogenEnergy.adapter;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.baseadapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.baseadapter.BGAViewHolderHelper;

import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.bean.EbookBean;
import com.book.hydrogenEnergy.utils.ImageUtil;

public class ListenVAdapter extends BGARecyclerViewAdapter<EbookBean> {

    private int type;
    public ListenVAdapter(RecyclerView recyclerView,int type) {
        super(recyclerView,R.layout.item_listen_v);
        this.type = type;
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int index, EbookBean model) {
        ImageUtil.loadImage(model.getAudioImg(),helper.getImageView(R.id.iv_img));
        helper.setText(R.id.tv_title,model.getAudioName());
        helper.setText(R.id.tv_desc,model.getAudioDesc());
        TextView tv = helper.getTextView(R.id.tv_time);
        TextView tv_author = helper.getTextView(R.id.tv_author);
        // Only the author is written through a direct TextView reference; the other fields go
        // through the helper.
        tv_author.setText(model.getAuthor());
    }
}
