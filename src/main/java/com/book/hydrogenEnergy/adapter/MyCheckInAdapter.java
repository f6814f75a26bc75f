/*
 * Binds ActivityBean check-in applications to item_check_in rows, showing the name with a suffix,
 * the creation date with a prefix, and a status badge chosen from the audit status. Only rejected
 * rows show a reason link. Tapping it opens a dialog built from the bean's audit message.
 */
package com.book.hydrogenEnergy.adapter;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.baseadapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.baseadapter.BGAViewHolderHelper;

import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.bean.ActivityBean;

public class MyCheckInAdapter extends BGARecyclerViewAdapter<ActivityBean> {
    public MyCheckInAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.item_check_in);
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, ActivityBean model) {
        // The name and the date are built by string concatenation with fixed Chinese text.
        helper.setText(R.id.tv_name, model.getName() + "入驻申请");
        helper.setText(R.id.tv_time, "申请时间：" + model.getCreateDate());
        TextView tvStatus = helper.getTextView(R.id.tv_status);
        TextView tvreason = helper.getTextView(R.id.tv_reason);
        // Audit status 2 is the rejected state and 1 the approved state. Any other value, such as
        // 0, falls through to the pending style.
        int status = model.getAuditStatus();
        if (2 == status) {
            tvStatus.setText("已驳回");
            tvStatus.setBackgroundResource(R.drawable.bg_f33030);
            tvStatus.setTextColor(Color.parseColor("#F33030"));
            tvreason.setVisibility(View.VISIBLE);
            // The anonymous listener keeps this bind's model, so the dialog always shows the
            // message of the item bound here. Rebinding replaces the listener, and rows in the
            // other states hide the view.
            tvreason.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Both buttons have empty handlers. Pressing either one still closes the
                    // dialog, because AlertDialog buttons dismiss it by default.
                    new AlertDialog.Builder(mContext)
                            .setTitle("审核失败原因")
                            .setMessage(model.getAppAuditMsg())
                            .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int whichButton) {
                                        }
                                    }
                            )
                            .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int whichButton) {
                                            // 点击“取消”后,这里不设置没有任何操作
                                        }
                                    }
                            ).show();
                }
            });
        } else if (1 == status) {
            // The approved state hides the reason view, so a recycled row that was rejected loses
            // its link.
            tvStatus.setText("已入驻");
            tvStatus.setBackgroundResource(R.drawable.bg_13c424);
            tvStatus.setTextColor(Color.parseColor("#13C424"));
            tvreason.setVisibility(View.GONE);
        } else {
            // The pending style covers every status other than 1 and 2, and it too hides the
            // reason view.
            tvStatus.setText("审核中");
            tvStatus.setBackgroundResource(R.drawable.bg_3185f6_10);
            tvStatus.setTextColor(Color.parseColor("#3185F6"));
            tvreason.setVisibility(View.GONE);
        }

    }
}
