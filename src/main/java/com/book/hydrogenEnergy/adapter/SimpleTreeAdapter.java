/*
 * Draws each visible tree node for TreeListViewAdapter. The base class decides which nodes are
 * rows and in what order, and getConvertView turns one node into a row view. A ViewHolder kept in
 * the view's tag saves repeated findViewById calls when the ListView recycles rows.
 */
package com.book.hydrogenEnergy.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.bean.Node;
import com.book.hydrogenEnergy.bean.NodeBean;

import java.util.List;

/**
 * Catalogue tree row: the entry's name, indented by its depth, after an icon telling an open
 * entry from a closed one (none for an entry without children).
 */
public class SimpleTreeAdapter<T extends NodeBean> extends TreeListViewAdapter<T> {

    public SimpleTreeAdapter(ListView mTree, Context context, List<T> datas, int defaultExpandLevel)
            throws IllegalAccessException {
        // The base constructor builds the tree and hooks the ListView's item clicks before this
        // constructor returns.
        super(mTree, context, datas, defaultExpandLevel);
    }

    @Override
    public View getConvertView(Node node, int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_tree_node, parent, false);
            holder = new ViewHolder();
            holder.icon = convertView.findViewById(R.id.iv_icon);
            holder.name = convertView.findViewById(R.id.tv_name);
            convertView.setTag(holder);
        } else {
            // A recycled row already carries the holder that was stored in its tag when it was
            // inflated.
            holder = (ViewHolder) convertView.getTag();
        }

        if (node.isLeaf()) {
            // INVISIBLE rather than GONE keeps the icon's space, so a leaf's name lines up with
            // its siblings' names.
            holder.icon.setVisibility(View.INVISIBLE);
        } else {
            holder.icon.setVisibility(View.VISIBLE);
            holder.icon.setImageResource(node.isExpand() ? R.drawable.ic_tree_expanded : R.drawable.ic_tree_collapsed);
        }
        holder.name.setText(node.getName());
        int indent = convertView.getResources().getDimensionPixelSize(R.dimen.tree_level_indent);
        // Left padding is the depth times the indent dimension; for example, a level-2 node with a
        // 16px indent starts 32px in. Setting it on every bind also replaces the padding a
        // recycled row had at another depth.
        convertView.setPadding(node.getLevel() * indent, convertView.getPaddingTop(),
                convertView.getPaddingRight(), convertView.getPaddingBottom());
        return convertView;
    }

    static class ViewHolder {
        ImageView icon;
        TextView name;
    }
}
