/*
 * Lists the audio sources of a catalogue. Each row shows one shared cover image, the source name,
 * and its duration after a label.
 */
package com.book.hydrogenEnergy.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.baseadapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.baseadapter.BGAViewHolderHelper;

import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.bean.SourceListBean;
import com.book.hydrogenEnergy.utils.ImageUtil;

public class AudioCatalogueAdapter extends BGARecyclerViewAdapter<SourceListBean> {

    /**
     * A single cover URL used for every row. setUrl does not notify the adapter, so rows already
     * bound keep their old image until they are rebound.
     */
    private String url;
    private int pos;

    public AudioCatalogueAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.item_audio_catalogue);
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setPos(int pos) {
        this.pos = pos;
        notifyDataSetChanged();
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, SourceListBean model) {
        // Every row loads the same url, so all items in the catalogue show one cover.
        ImageUtil.loadImage(url, helper.getView(R.id.iv_img));
        ImageView iv_status = helper.getImageView(R.id.iv_status);
        TextView tv_name = helper.getTextView(R.id.tv_name);

        helper.setText(R.id.tv_time, "时长：" + model.getDuration());
        helper.setText(R.id.tv_name, model.getSourceName());
    }

}
