/*
 * Lists expositions in item_line_exposition_list rows. Each row has a cover, a styled title built
 * by TextColorSizeHelper from the category and exposition names, time and address lines, an
 * optional tag, and a status badge. dateStatus drives two views: a booking button shown only for
 * upcoming events, and the status badge text and background. Taps on the booking button go to the
 * host's item-child click listener.
 */
package com.book.hydrogenEnergy.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.baseadapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.baseadapter.BGAViewHolderHelper;

import com.blankj.utilcode.util.SizeUtils;
import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.bean.ActivityBean;
import com.book.hydrogenEnergy.utils.ImageUtil;
import com.book.hydrogenEnergy.utils.TextColorSizeHelper;

public class LineExpositionListAdapter extends BGARecyclerViewAdapter<ActivityBean> {

    public LineExpositionListAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.item_line_exposition_list);
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, ActivityBean model) {
        ImageView imageView = helper.getImageView(R.id.iv_img);
        ImageUtil.loadImage(model.getExpositionImg(), imageView);
        TextView textView = helper.getTextView(R.id.tv_title);
        int color1 = Color.parseColor("#ffffff");
        int color2 = Color.parseColor("#555555");
        int space = SizeUtils.dp2px(5);
        // The title text is the category, a space, then the name, e.g. "展会" and "X" give "展会 X".
        // The category alone is passed as the key list, together with the tag, 15sp size, 5dp
        // space and the white and gray colors.
        String str = model.getFirstCateName() + " " + model.getExpositionName();
        String key1 = model.getFirstCateName();
        String[] key2 = {key1};
        textView.setText(TextColorSizeHelper.getTextSpan(mContext, SizeUtils.sp2px(15), color1, color2, space, str, model.getExpositionTag(), key2));
        helper.setText(R.id.tv_time, "时间：" + model.getDateTime());
        helper.setText(R.id.tv_address, "地址：" + model.getExpositionLocal());
        // An empty or null tag hides tv_tag; otherwise it is shown again so recycled rows recover
        // it.
        if (TextUtils.isEmpty(model.getExpositionTag())) {
            helper.setVisibility(R.id.tv_tag, View.GONE);
        } else {
            helper.setVisibility(R.id.tv_tag, View.VISIBLE);
            helper.setText(R.id.tv_tag, model.getExpositionTag());
        }

        TextView tvGo = helper.getTextView(R.id.tv_go);
        String dateStatus = model.getDateStatus();
        // Only status "0" shows the button. Its text reads "已预约" when already followed and "预约"
        // when not; every other status hides it.
        if ("0".equals(dateStatus)){
            tvGo.setVisibility(View.VISIBLE);
            if(model.isHasFollow()){
                tvGo.setText("已预约");
            }else{
                tvGo.setText("预约");
            }
        }else{
            tvGo.setVisibility(View.GONE);
        }
        /**
         * 显示状态（未开展；已开展；已结束）0-未开展,1-已开展,2-已结束
         */
        TextView tv_status = helper.getTextView(R.id.tv_status);
        // "1" maps to in progress and "2" to ended. Anything else, including "0" and null, falls
        // through to the upcoming badge.
        if("1".equals(dateStatus)){
            tv_status.setText("进行中");
            tv_status.setBackgroundResource(R.drawable.bg_ing_status_left);
        }else if("2".equals(dateStatus)){
            tv_status.setText("已结束");
            tv_status.setBackgroundResource(R.drawable.bg_end_status_left);
        }else{
            tv_status.setBackgroundResource(R.drawable.bg_status_left);
            tv_status.setText("即将开始");
        }
    }

    @Override
    protected void setItemChildListener(BGAViewHolderHelper helper, int viewType) {
        super.setItemChildListener(helper, viewType);
        // Registers tv_go so booking taps reach the item-child click listener.
        helper.setItemChildClickListener(R.id.tv_go);
    }
}
