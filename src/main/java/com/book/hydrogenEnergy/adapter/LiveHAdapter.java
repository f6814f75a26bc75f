/*
 * Binds LiveBean items to the item_live_h layout, showing the cover, title, teacher name and a
 * single status label. changeStatus marks a bean and rebinds just that row. Apart from the base
 * class's own registration, no child views are set up for clicks.
 */
package com.book.hydrogenEnergy.adapter;

import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.baseadapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.baseadapter.BGAViewHolderHelper;

import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.bean.LiveBean;
import com.book.hydrogenEnergy.utils.ImageUtil;
import com.book.hydrogenEnergy.utils.StaticUtil;

public class LiveHAdapter extends BGARecyclerViewAdapter<LiveBean> {
    public LiveHAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.item_live_h);
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, LiveBean model) {
        ImageUtil.loadImage(model.getLiveImg(), helper.getImageView(R.id.iv_img));
        // This setStatus overload takes a single status view, unlike the two-view call used for
        // the item_live rows.
        StaticUtil.setStatus(mContext, model.getStatus(),
                 helper.getTextView(R.id.tv_status), model);
        helper.setText(R.id.tv_title, model.getLiveName());
        helper.setText(R.id.tv_name, model.getTeacherName());

    }


    @Override
    protected void setItemChildListener(BGAViewHolderHelper helper, int viewType) {
        super.setItemChildListener(helper, viewType);
    }

    /**
     * Sets hasApp on the bean at pos and redraws that row. pos must lie within mData.
     */
    public void changeStatus(int pos) {
        LiveBean model = mData.get(pos);
        model.setHasApp(true);
        notifyItemChanged(pos);
    }
}
