/*
 * Shows a month calendar for picking a date range and reports the start and end as year-month-day
 * strings to a listener. The range-select callback set up in onViewCreated writes start on the
 * first pick and end on the second. The prev and next buttons page the calendar, and onMonthChange
 * keeps the month heading in step. Confirm passes the stored pair to the OnTypeClickListener,
 * while reset clears the calendar's range and both strings and reports two empty strings.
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
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;

public class TimePopup extends BasePopupWindow2 implements View.OnClickListener, CalendarView.OnCalendarInterceptListener, CalendarView.OnMonthChangeListener {

    private Context             context;
    private TextView            tv_sure, tv_reset, tv_curr;
    private OnTypeClickListener onClickListener;
    private ImageView           iv_prev, iv_next;
    private CalendarView        calendar_view;
    /**
     * Null until the first range pick, so confirming with nothing picked passes null for start and
     * end.
     */
    private String              start;
    private String              end;

    public TimePopup(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onViewCreated() {
        tv_sure = findViewById(R.id.tv_sure);
        tv_reset = findViewById(R.id.tv_reset);
        tv_curr = findViewById(R.id.tv_curr);
        iv_prev = findViewById(R.id.iv_prev);
        iv_next = findViewById(R.id.iv_next);
        calendar_view = findViewById(R.id.calendar_view);

        // Sets the heading once for the current month; later changes arrive through onMonthChange.
        tv_curr.setText(calendar_view.getCurYear() + "年" + calendar_view.getCurMonth() + "月");

        tv_sure.setOnClickListener(this);
        tv_reset.setOnClickListener(this);
        iv_prev.setOnClickListener(this);
        iv_next.setOnClickListener(this);
        calendar_view.setOnMonthChangeListener(this);
        calendar_view.setOnCalendarInterceptListener(this);
        calendar_view.setOnCalendarRangeSelectListener(new CalendarView.OnCalendarRangeSelectListener() {
            @Override
            public void onCalendarSelectOutOfRange(Calendar calendar) {

            }

            @Override
            public void onSelectOutOfRange(Calendar calendar, boolean isOutOfMinRange) {

            }

            @Override
            public void onCalendarRangeSelect(Calendar calendar, boolean isEnd) {
                // A new start sets end to empty, so confirming after a single pick reports an
                // empty end instead of the end from an earlier range.
                if (!isEnd) {
                    // Month and day are written without zero-padding, so single-digit values give
                    // one-digit fields and the strings vary in length.
                    start = calendar.getYear() + "-" + calendar.getMonth() + "-" + calendar.getDay();
                    end = "";
                } else {
                    end = calendar.getYear() + "-" + calendar.getMonth() + "-" + calendar.getDay();
                }
            }
        });

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.iv_next:
                calendar_view.scrollToNext();
                break;
            case R.id.iv_prev:
                calendar_view.scrollToPre();
                break;
            // Reset both clears the stored strings and notifies the listener, so no separate
            // confirm is needed to report an empty range.
            case R.id.tv_reset:
                calendar_view.clearSelectRange();
                start = "";
                end = "";
                if (onClickListener != null) {
                    onClickListener.onTypeClick("", "");
                }
                break;
            case R.id.tv_sure:
                if (onClickListener != null) {
                    onClickListener.onTypeClick(start, end);

                }
                break;
        }
    }

    @Override
    public boolean onCalendarIntercept(Calendar calendar) {
        // Returning false for every day means no day is intercepted, so any day can be picked.
        return false;
    }

    @Override
    public void onCalendarInterceptClick(Calendar calendar, boolean isClick) {

    }


    /**
     * Called by the calendar whenever its shown month changes, including after scrollToNext or
     * scrollToPre from the arrow buttons.
     */
    @Override
    public void onMonthChange(int year, int month) {
        tv_curr.setText(year + "年" + month + "月");
    }

    public void setOnTypeListener(OnTypeClickListener onClickListener) {
        this.onClickListener = onClickListener;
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
        return R.layout.lay_time;
    }

    public interface OnTypeClickListener {
        void onTypeClick(String start, String end);
    }
}
