/*
 * Turns a flat list of NodeBean entries into a collapsible ListView. The constructor links the
 * nodes by id, lays out mAllNodes depth-first from each root, and then derives mNodes from the
 * expand flags. Every tap recomputes mNodes and refreshes the list before the optional listener is
 * told. getView hands each shown node to the subclass's getConvertView, so subclasses draw rows
 * but never choose them.
 */
package com.book.hydrogenEnergy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;

import com.book.hydrogenEnergy.bean.Node;
import com.book.hydrogenEnergy.bean.NodeBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * ListView adapter over a collapsible catalogue tree. The flat entries (id, parent id, name) are
 * linked into Node trees; the rows are the top entries and every node whose parent is expanded.
 * A tap on a row with children opens or closes it, then the click listener hears of the tap.
 */
public abstract class TreeListViewAdapter<T extends NodeBean> extends BaseAdapter {

    /**
     * Shared with subclasses so they can inflate their row layouts.
     */
    protected LayoutInflater mInflater;
    /**
     * Every node, each parent followed by its subtree, in the order the entries came.
     */
    private List<Node> mAllNodes = new ArrayList<>();
    /**
     * The nodes shown as rows.
     */
    private List<Node> mNodes = new ArrayList<>();
    private OnTreeNodeClickListener onTreeNodeClickListener;

    public interface OnTreeNodeClickListener {
        void onClick(Node node, int position);
    }

    /**
     * @param defaultExpandLevel nodes above this depth (0 for a top entry) start expanded
     * @throws IllegalAccessException never thrown here; declared because the callers catch it
     */
    public TreeListViewAdapter(ListView mTree, Context context, List<T> datas, int defaultExpandLevel)
            throws IllegalAccessException {
        mInflater = LayoutInflater.from(context);
        // Id lookup used to find each node's parent. With a duplicate id the later entry wins, so
        // children attach to the last node with that id.
        Map<Integer, Node> byId = new HashMap<>();
        List<Node> nodes = new ArrayList<>();
        for (T data : datas) {
            Node node = new Node(data.getId(), data.getParentId(), data.getName());
            nodes.add(node);
            byId.put(node.getId(), node);
        }
        // Linking runs only after all nodes exist, so a child may come before its parent in the
        // input.
        for (Node node : nodes) {
            Node parent = byId.get(node.getParentId());
            // A parent id that matches no entry leaves the node without a parent. The identity
            // check stops an entry that names itself as parent from becoming its own child.
            if (parent != null && parent != node) {
                node.setParent(parent);
                parent.getChildren().add(node);
            }
        }
        for (Node node : nodes) {
            if (node.isRoot()) {
                // Roots are added in input order, each followed by its whole subtree, which sets
                // the row order of mAllNodes.
                addTree(node, defaultExpandLevel);
            }
        }
        mNodes = filterVisibleNodes();

        mTree.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The node is read before expandOrCollapse replaces mNodes, so the listener gets
                // the tapped node along with the position it had before the change.
                Node node = mNodes.get(position);
                expandOrCollapse(position);
                if (onTreeNodeClickListener != null) {
                    onTreeNodeClickListener.onClick(node, position);
                }
            }
        });
    }

    private void addTree(Node node, int defaultExpandLevel) {
        mAllNodes.add(node);
        // Levels start at 0. With defaultExpandLevel 1 only the roots start open, and with 0
        // everything starts closed; with 2, a level-1 node starts open.
        node.setExpand(node.getLevel() < defaultExpandLevel);
        for (Node child : node.getChildren()) {
            addTree(child, defaultExpandLevel);
        }
    }

    private List<Node> filterVisibleNodes() {
        List<Node> visible = new ArrayList<>();
        for (Node node : mAllNodes) {
            // Walks mAllNodes in order, so the shown rows keep each parent ahead of its subtree.
            if (node.isParentExpand()) {
                visible.add(node);
            }
        }
        return visible;
    }

    /**
     * Opens a closed row or closes an open one; a leaf stays as it is.
     */
    private void expandOrCollapse(int position) {
        Node node = mNodes.get(position);
        if (!node.isLeaf()) {
            // Only this node's flag flips; its children keep their own expand flags.
            node.setExpand(!node.isExpand());
            // mNodes is rebuilt before notifyDataSetChanged so that getCount and getView read the
            // new list.
            mNodes = filterVisibleNodes();
            notifyDataSetChanged();
        }
    }

    public void setOnTreeNodeClickListener(OnTreeNodeClickListener onTreeNodeClickListener) {
        this.onTreeNodeClickListener = onTreeNodeClickListener;
    }

    @Override
    public int getCount() {
        return mNodes.size();
    }

    @Override
    public Object getItem(int position) {
        return mNodes.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are row positions, so they change as rows open and close.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Rows are always read from mNodes, never from mAllNodes.
        return getConvertView(mNodes.get(position), position, convertView, parent);
    }

    public abstract View getConvertView(Node node, int position, View convertView, ViewGroup parent);
}
