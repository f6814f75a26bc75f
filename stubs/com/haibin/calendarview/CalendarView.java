// Stand-in for the calendar view library's com.haibin.calendarview.CalendarView (not served by
// any registry): a month grid usable from XML (no custom attributes) that selects a range of days.
// The first tap starts a range, a tap on the same or a later day ends it, a tap on an earlier day
// or after a finished range starts a new one. scrollToNext/scrollToPre change the month shown.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

public class CalendarView extends View {

    private static final String[] WEEK = {"日", "一", "二", "三", "四", "五", "六"};
    private static final int ROWS = 7;

    private final int curYear;
    private final int curMonth;
    private int year;
    private int month;
    private Calendar rangeStart;
    private Calendar rangeEnd;
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint selectPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnMonthChangeListener monthChangeListener;
    private OnCalendarInterceptListener interceptListener;
    private OnCalendarRangeSelectListener rangeSelectListener;

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        java.util.Calendar now = java.util.Calendar.getInstance();
        curYear = now.get(java.util.Calendar.YEAR);
        curMonth = now.get(java.util.Calendar.MONTH) + 1;
        year = curYear;
        month = curMonth;
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics()));
        selectPaint.setColor(0xFFFFE0B2);
    }

    public int getCurYear() {
        return curYear;
    }

    public int getCurMonth() {
        return curMonth;
    }

    public void scrollToNext() {
        showMonth(1);
    }

    public void scrollToPre() {
        showMonth(-1);
    }

    public void clearSelectRange() {
        rangeStart = null;
        rangeEnd = null;
        invalidate();
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        monthChangeListener = listener;
    }

    public void setOnCalendarInterceptListener(OnCalendarInterceptListener listener) {
        interceptListener = listener;
    }

    public void setOnCalendarRangeSelectListener(OnCalendarRangeSelectListener listener) {
        rangeSelectListener = listener;
    }

    private void showMonth(int step) {
        month += step;
        if (month > 12) {
            month = 1;
            year++;
        } else if (month < 1) {
            month = 12;
            year--;
        }
        invalidate();
        if (monthChangeListener != null) {
            monthChangeListener.onMonthChange(year, month);
        }
    }

    /** Column (0 = Sunday) of the first day of the month shown. */
    private int firstColumn() {
        // Weeks always start on Sunday here, as the library's do by default; its
        // setWeekStarWithMon has no counterpart in this stub.
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        return c.get(java.util.Calendar.DAY_OF_WEEK) - 1;
    }

    private int daysInMonth() {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        return c.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
    }

    private static int key(Calendar c) {
        return c.getYear() * 10000 + c.getMonth() * 100 + c.getDay();
    }

    private boolean inRange(Calendar day) {
        if (rangeStart == null) {
            return false;
        }
        int k = key(day);
        return rangeEnd == null ? k == key(rangeStart) : k >= key(rangeStart) && k <= key(rangeEnd);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int rowHeight = Math.round(44 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(width, resolveSize(rowHeight * ROWS, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cellW = getWidth() / 7f;
        float cellH = getHeight() / (float) ROWS;
        float textOffset = (textPaint.descent() + textPaint.ascent()) / 2;
        textPaint.setColor(0xFF999999);
        for (int i = 0; i < 7; i++) {
            canvas.drawText(WEEK[i], cellW * i + cellW / 2, cellH / 2 - textOffset, textPaint);
        }
        textPaint.setColor(0xFF333333);
        int first = firstColumn();
        for (int day = 1; day <= daysInMonth(); day++) {
            int cell = first + day - 1;
            float left = cellW * (cell % 7);
            float top = cellH * (cell / 7 + 1);
            if (inRange(new Calendar(year, month, day))) {
                canvas.drawRect(left, top, left + cellW, top + cellH, selectPaint);
            }
            canvas.drawText(String.valueOf(day), left + cellW / 2, top + cellH / 2 - textOffset, textPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            return true;
        }
        if (event.getAction() != MotionEvent.ACTION_UP) {
            return false;
        }
        int row = (int) (event.getY() / (getHeight() / (float) ROWS)) - 1;
        int column = (int) (event.getX() / (getWidth() / 7f));
        int day = row * 7 + column - firstColumn() + 1;
        if (row < 0 || column > 6 || day < 1 || day > daysInMonth()) {
            return true;
        }
        onDayClick(new Calendar(year, month, day));
        return true;
    }

    private void onDayClick(Calendar day) {
        if (interceptListener != null && interceptListener.onCalendarIntercept(day)) {
            interceptListener.onCalendarInterceptClick(day, true);
            return;
        }
        boolean isEnd = rangeStart != null && rangeEnd == null && key(day) >= key(rangeStart);
        if (isEnd) {
            rangeEnd = day;
        } else {
            rangeStart = day;
            rangeEnd = null;
        }
        invalidate();
        if (rangeSelectListener != null) {
            rangeSelectListener.onCalendarRangeSelect(day, isEnd);
        }
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    public interface OnCalendarInterceptListener {
        boolean onCalendarIntercept(Calendar calendar);

        void onCalendarInterceptClick(Calendar calendar, boolean isClick);
    }

    public interface OnCalendarRangeSelectListener {
        /**
         * This stub never calls these two, as it has no date bounds or range-size limits; the
         * library calls them when a tap falls outside those limits.
         */
        void onCalendarSelectOutOfRange(Calendar calendar);

        void onSelectOutOfRange(Calendar calendar, boolean isOutOfMinRange);

        void onCalendarRangeSelect(Calendar calendar, boolean isEnd);
    }
}
