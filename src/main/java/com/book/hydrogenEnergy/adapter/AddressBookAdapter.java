/*
 * Renders a list of ActivityBean rows with a name, a head image and a card-exchange button. The
 * button's label, background and text color follow the row's swap status. Taps on that button are
 * not handled here; they go to the adapter's item-child click listener together with the row
 * position.
 */
package com.book.hydrogenEnergy.adapter;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.baseadapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.baseadapter.BGAViewHolderHelper;

import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.bean.ActivityBean;
import com.book.hydrogenEnergy.utils.ImageUtil;

public class AddressBookAdapter extends BGARecyclerViewAdapter <ActivityBean>{

    public AddressBookAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.item_address_book);
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, ActivityBean model) {
        helper.setText(R.id.tv_name,model.getAppName());

        ImageUtil.loadImage(model.getUserImg(),helper.getView(R.id.iv_head));
        TextView tv_change = helper.getTextView(R.id.tv_change);
        // Status 1 and status 2 both use the gray outline and gray text and differ only in the
        // label. Any other value, such as 0, falls to the else branch and shows the main-colored
        // active button. All three properties are set in every branch because a recycled row would
        // otherwise keep the previous row's styling.
        int swapStatus = model.getSwapStatus();
        if(1==swapStatus){
            tv_change.setText("已发送");
            tv_change.setBackgroundResource(R.drawable.btn_gray_empty_25);
            tv_change.setTextColor(mContext.getResources().getColor(R.color.color_aaa));
        }else if(2==swapStatus){
            tv_change.setText("已交换");
            tv_change.setBackgroundResource(R.drawable.btn_gray_empty_25);
            tv_change.setTextColor(mContext.getResources().getColor(R.color.color_aaa));
        }else{
            tv_change.setText("交换名片");
            tv_change.setBackgroundResource(R.drawable.btn_main);
            tv_change.setTextColor(mContext.getResources().getColor(R.color.white));
        }
    }

    /**
     * Registering tv_change sends its taps to the item-child click listener set on this adapter,
     * with the row position, so the host decides what an exchange tap does.
     */
    @Override
    protected void setItemChildListener(BGAViewHolderHelper helper, int viewType) {
        super.setItemChildListener(helper, viewType);
        //子控件点击事件的处理，其他情况直接复写setItemChildListener（不复写setItemChildListener就不用这么做了，直接在fillData转发点击事件）
        helper.setItemChildClickListener(R.id.tv_change);
    }
}
