/*
 * Binds followed information items in one of two modes chosen at construction. Mode 2 reads the
 * name, add time and image, and every other mode reads the target name, date time, update date and
 * target image. Both modes hide the image view when there is no image path, and every row uses the
 * same layout.
 */
package com.book.hydrogenEnergy.adapter;

import android.text.Html;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.baseadapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.baseadapter.BGAViewHolderHelper;

import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.bean.FollowBean;
import com.book.hydrogenEnergy.utils.ImageUtil;
import com.book.hydrogenEnergy.view.SelectableRoundedImageView;

public class FollowInfoAdapter extends BGARecyclerViewAdapter<FollowBean> {

    /**
     * Defaults to 0 when the one-argument constructor is used, which selects the non-2 branch in
     * fillData.
     */
    private int type;
    public FollowInfoAdapter(RecyclerView recyclerView) {
        super(recyclerView);
    }

    public FollowInfoAdapter(RecyclerView recyclerView,int type) {
        super(recyclerView);
        this.type=type;
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, FollowBean model) {
        if(2==type){
            // In mode 2 the name is parsed as HTML, so its markup is rendered as styled text
            // rather than shown as tags.
            helper.setText(R.id.tv_title, Html.fromHtml(model.getName()));
            helper.setText(R.id.tv_author,model.getAddTime());
            helper.setText(R.id.tv_date,model.getAddTime());
            SelectableRoundedImageView iv_img = helper.getView(R.id.iv_img);
            if(model.getImg()!=null&&!"".equals(model.getImg())){
                iv_img.setVisibility(View.VISIBLE);
                ImageUtil.loadImage(model.getImg(),iv_img);
            }else{
                iv_img.setVisibility(View.GONE);
            }
        }else {
            helper.setText(R.id.tv_title, model.getTargetName());
            helper.setText(R.id.tv_author, model.getDateTime());
            helper.setText(R.id.tv_date, model.getUpdateDate());
            SelectableRoundedImageView iv_img = helper.getView(R.id.iv_img);
            if (model.getTargetImg() != null && !"".equals(model.getTargetImg())) {
                iv_img.setVisibility(View.VISIBLE);
                ImageUtil.loadImage(model.getTargetImg(), iv_img);
            } else {
                iv_img.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The value is the layout to inflate, not a category, so every row is bound with
        // item_info_1 regardless of mode.
        return R.layout.item_info_1;
    }
}
