/*
 * Adapts a list of CategoryData for a spinner, one row per entry showing its name. Both
 * constructors leave the adapter in the same state, so every list is shown the same way whatever
 * type the caller passes.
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
 * Spinner adapter over categories or dictionary entries, showing each one's name. The selected
 * item is the CategoryData itself.
 */
public class ChooseTypeAdapter extends BaseAdapter {
    private Context mContext;
    private List<CategoryData> mList;

    public ChooseTypeAdapter(List<CategoryData> list, Context context) {
        this.mList = list;
        this.mContext = context;
    }

    /**
     * For a dictionary list (type 2); its entries show their name like the categories do.
     */
    public ChooseTypeAdapter(List<CategoryData> list, Context context, int type) {
        // Delegates to the two-argument constructor; the type value does not change what the rows
        // show.
        this(list, context);
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the CategoryData held in the list at that position.
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // The row view is inflated only when the spinner has none to reuse; the text is set on
            // every call.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_spinner_choose, parent, false);
        }
        TextView name = convertView.findViewById(R.id.tv_name);
        // getName() is read on every bind, so editing an entry and then calling
        // notifyDataSetChanged() updates its label.
        name.setText(mList.get(position).getName());
        return convertView;
    }
}
