/*
 * Lets the user choose a day, week or month ranking and closes after each tap. onClick maps the
 * tapped view to an int type (0 day, 1 week, 2 month) and takes that view's current text as the
 * name. It then marks the choice through setTxtColor and reports both values to
 * OnTypeClickListener. onViewCreated starts with day marked.
 */
package com.book.hydrogenEnergy.view.popup;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.view.BasePopupWindow;
import com.book.hydrogenEnergy.view.PopupAnimUtil;

public class RankTypePopup extends BasePopupWindow implements View.OnClickListener {
    private TextView tv_day;
    private TextView tv_month;
    private TextView tv_week;
    private OnTypeClickListener onClickListener;
    private Context context;

    public RankTypePopup(Context context) {
        super(context);
        this.context = context;
    }


    @Override
    protected void onViewCreated() {
        tv_day = findViewById(R.id.tv_day);
        tv_week = findViewById(R.id.tv_week);
        tv_month = findViewById(R.id.tv_month);
        tv_day.setOnClickListener(this);
        tv_month.setOnClickListener(this);
        tv_week.setOnClickListener(this);
        setTxtColor(0);
    }

    /**
     * Unselects all three first; type 0, 1 or 2 then selects one, and any other value leaves none
     * selected.
     */
    private void setTxtColor(int type) {
        tv_day.setSelected(false);
        tv_week.setSelected(false);
        tv_month.setSelected(false);
        if (type == 0) {
            tv_day.setSelected(true);
        }else if (1==type) {
            tv_week.setSelected(true);
        }else if (2==type) {
            tv_month.setSelected(true);
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);

        int type =0;
        // The day values are the default, so an unmatched view id reports type 0 with the day
        // label.
        String typeName = tv_day.getText().toString();
        switch (v.getId()) {
            case R.id.tv_day:
                typeName = tv_day.getText().toString();
                break;
            case R.id.tv_week:
                type =1;
                typeName = tv_week.getText().toString();
                break;
            // For example, tapping tv_month gives type 2 and its label text, and setTxtColor(2)
            // selects only tv_month.
            case R.id.tv_month:
                type =2;
                typeName = tv_month.getText().toString();
                break;
        }
        // Without a listener the selection mark is not updated, yet the popup still closes below.
        if (onClickListener != null) {
            setTxtColor(type);
            onClickListener.onTypeClick(type,typeName);
        }
        dismiss();
    }

    public void setOnTypeListener(OnTypeClickListener onTypeClickListener) {
        this.onClickListener = onTypeClickListener;
    }

    public interface OnTypeClickListener {
        void onTypeClick(int type,String typeName);
    }



    @Override
    protected Animation getEnterAnimation() {
        return PopupAnimUtil.getDefScaleEnterAnim();
    }

    @Override
    protected Animation getExitAnimation() {
        return PopupAnimUtil.getDefScaleExitAnim();
    }

    @Override
    protected int getContentView() {
        return R.layout.lay_rank_type;
    }
}
