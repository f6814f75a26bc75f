/*
 * Offers four sort choices and marks the chosen one by selecting its text and showing its check
 * icon. Each tap maps the view to a type string, "" for all, "new", "hot" or "3", updates the
 * marks through setTxtColor and reports the string to OnTypeClickListener. onViewCreated starts
 * with the "" choice marked.
 */
package com.book.hydrogenEnergy.view.popup;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.TextView;

import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.view.BasePopupWindow2;
import com.book.hydrogenEnergy.view.PopupAnimUtil;

public class OrderPopup extends BasePopupWindow2 implements View.OnClickListener {
    private TextView tv_all;
    private TextView tv_new;
    private TextView tv_more;
    private TextView tv_hot;
    private ImageView iv_choose;
    private ImageView iv_choose_2;
    private ImageView iv_choose_3;
    private ImageView iv_choose_4;
    private OnTypeClickListener onClickListener;
    private Context context;

    public OrderPopup(Context context) {
        super(context);
        this.context = context;
    }





    @Override
    protected void onViewCreated() {
        tv_all = findViewById(R.id.tv_all);
        tv_new = findViewById(R.id.tv_new);
        tv_hot = findViewById(R.id.tv_hot);
        tv_more = findViewById(R.id.tv_more);
        iv_choose = findViewById(R.id.iv_choose);
        iv_choose_4 = findViewById(R.id.iv_choose_4);
        iv_choose_3 = findViewById(R.id.iv_choose_3);
        iv_choose_2 = findViewById(R.id.iv_choose_2);

        tv_more.setOnClickListener(this);
        tv_new.setOnClickListener(this);
        tv_all.setOnClickListener(this);
        tv_hot.setOnClickListener(this);
        setTxtColor("");
    }

    /**
     * Clears every text and icon first, so exactly one choice is marked; a type outside the four
     * known strings leaves nothing marked.
     */
    private void setTxtColor(String type) {
        tv_all.setSelected(false);
        tv_hot.setSelected(false);
        tv_new.setSelected(false);
        tv_more.setSelected(false);
        iv_choose.setVisibility(View.GONE);
        iv_choose_2.setVisibility(View.GONE);
        iv_choose_3.setVisibility(View.GONE);
        iv_choose_4.setVisibility(View.GONE);
        if ("".equals(type)) {
            tv_all.setSelected(true);
            iv_choose.setVisibility(View.VISIBLE);
        } else if ("new".equals(type)) {
            tv_new.setSelected(true);
            iv_choose_2.setVisibility(View.VISIBLE);
        } else if ("hot".equals(type)) {
            tv_hot.setSelected(true);
            iv_choose_3.setVisibility(View.VISIBLE);
        } else if ("3".equals(type)) {
            tv_more.setSelected(true);
            iv_choose_4.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void onClick(View v) {
        super.onClick(v);
        // The type defaults to "", so a tap on tv_all, or on any other view routed here, reports
        // the all choice.
        String type = "";
        switch (v.getId()) {
            case R.id.tv_all:
                break;
            case R.id.tv_new:
                type = "new";
                break;
            case R.id.tv_hot:
                type = "hot";
                break;
            // For example, tapping tv_more gives "3"; setTxtColor("3") selects tv_more and shows
            // iv_choose_4, and the listener receives "3".
            case R.id.tv_more:
                type = "3";
                break;
        }

        // The marks change only when a listener is set, so without one a tap updates nothing here;
        // this method does not call dismiss.
        if (onClickListener != null) {
            setTxtColor(type);
            onClickListener.onTypeClick(type);
        }
    }

    public void setOnTypeListener(OnTypeClickListener onTypeClickListener) {
        this.onClickListener = onTypeClickListener;
    }

    /**
     * type is one of the strings built in onClick: "", "new", "hot" or "3".
     */
    public interface OnTypeClickListener {
        void onTypeClick(String type);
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
        return R.layout.lay_order;
    }
}
