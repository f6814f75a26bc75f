/*
 * ListView adapter for a list of CloseTimeData choices, where each row has a title and a
 * radio-style icon. The row at pos is drawn selected, and every other row is drawn unselected.
 * Rows are recycled through a ViewHolder stored in the view's tag.
 */
package com.book.hydrogenEnergy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.bean.CloseTimeData;

import java.util.List;

public class ClosePlayAdapter extends BaseAdapter {
    private Context context;
    /**
     * The index of the selected row. If it is outside 0..size-1, no row is highlighted.
     */
    private int pos;
    private List<CloseTimeData> list;

    public ClosePlayAdapter(Context context, List<CloseTimeData> list, int position) {
        this.context = context;
        this.list = list;
        this.pos = position;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A fresh view is inflated only when there is nothing to recycle. Its looked-up children
        // are cached in a tag so later binds skip findViewById.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_close_time, parent, false);
            holder.title = convertView.findViewById(R.id.tv_time);
            holder.rb = convertView.findViewById(R.id.rb_choose);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Both states are set on every call because a recycled row may still show the previous
        // row's selection. For example, with pos 1 only the second row gets select_icon_selected.
        if (pos == position) {
            holder.title.setSelected(true);
            holder.rb.setImageResource(R.mipmap.select_icon_selected);
        } else {
            holder.title.setSelected(false);
            holder.rb.setImageResource(R.mipmap.select_icon_normal);
        }
        holder.title.setText(list.get(position).title);
        return convertView;
    }

    /**
     * Only stores the index. The list redraws with the new selection after the caller calls
     * notifyDataSetChanged.
     */
    public void setPos(int pos) {
        this.pos = pos;
    }

    /**
     * Holds the title and icon views of one row, reached through convertView's tag.
     */
    static class ViewHolder {

        TextView title;
        ImageView rb;

    }

}
