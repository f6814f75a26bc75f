/*
 * Backs a spinner with a list of CategoryData, one row per entry showing its name, and reuses the
 * row view the spinner passes back.
 */
package com.book.hydrogenEnergy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.bean.CategoryData;

import java.util.List;

/**
 * Spinner adapter over the question categories, showing each category's name.
 */
public class AskAdapter extends BaseAdapter {
    private Context mContext;
    private List<CategoryData> mList;

    public AskAdapter(Context context, List<CategoryData> list) {
        this.mContext = context;
        this.mList = list;
    }

    @Override
    public int getCount() {
        // The list is stored as passed, not copied, so changes to it show after
        // notifyDataSetChanged().
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids are not stable across changes to the list.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // A row is inflated only when there is no view to reuse. Passing false leaves
            // attaching to the spinner.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_spinner_choose, parent, false);
        }
        TextView name = convertView.findViewById(R.id.tv_name);
        name.setText(mList.get(position).getName());
        return convertView;
    }
}
