/*
 * Spinner-style BaseAdapter over a survey question's options. Each row is a spinner_item layout
 * whose name view shows the option's name. The item id is the list position.
 */
package com.book.hydrogenEnergy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.bean.SurveyData;

import java.util.List;

public class ChooseAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * Held by reference, so changes the caller makes to this list show up on the next getCount or
     * getView.
     */
    private List<SurveyData.QuestionListBean.OptionListBean> mHeroBeans;

    public ChooseAdapter(List<SurveyData.QuestionListBean.OptionListBean> heroBeans, Context context) {
        this.mHeroBeans =heroBeans;
        this.mContext = context;
    }

    @Override
    public int getCount() {
        // Throws if the list passed in was null.
        return mHeroBeans.size();
    }

    @Override
    public Object getItem(int position) {
        return mHeroBeans.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new view is inflated on every call and convertView is never reused. A null root means
        // the layout's own root layout parameters are not applied.
        View vv = LayoutInflater.from(mContext).inflate(R.layout.spinner_item,null);
        // Only the name text is set; a missing view is returned as null.
        if (vv != null) {
            TextView view = vv.findViewById(R.id.name);
            view.setText(mHeroBeans.get(position).getOptionName());
        }
        return vv;
    }
}
