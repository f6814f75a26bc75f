/*
 * doInBackground walks the node tree and emits one NodeBean per node, holding its id, its parent's
 * id (0 for top-level nodes) and its name, each parent before its children. onPostExecute runs on
 * the UI thread, builds a SimpleTreeAdapter from that list and sets it on the ListView. The list
 * is read only in doInBackground, so it must not change while the task runs.
 */
package com.book.hydrogenEnergy.utils;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;
import android.widget.ListView;

import com.book.hydrogenEnergy.adapter.SimpleTreeAdapter;
import com.book.hydrogenEnergy.adapter.TreeListViewAdapter;
import com.book.hydrogenEnergy.bean.Node;
import com.book.hydrogenEnergy.bean.NodeBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Fills a catalogue list from a parsed catalogue: flattens the three levels (oneList, their
 * twoList, their threeList) into entries off the main thread, then shows them in a new tree
 * adapter on the list, opened ten levels deep as on the library detail page.
 */
public class UpdateAsyncTask extends AsyncTask<Void, Void, List<NodeBean>> {
    private final Context mContext;
    private final ListView mListView;
    private TreeListViewAdapter mAdapter;
    private final List<Node> oneList;

    /**
     * @param adapter the list's adapter so far; replaced by the new one
     */
    public UpdateAsyncTask(Context context, ListView listView, TreeListViewAdapter adapter, List<Node> oneList) {
        this.mContext = context;
        this.mListView = listView;
        this.mAdapter = adapter;
        this.oneList = oneList;
    }

    @Override
    protected List<NodeBean> doInBackground(Void... voids) {
        // The order is depth-first; e.g. A with child B holding C gives A, B, C, then A's next
        // child.
        List<NodeBean> nodeBeans = new ArrayList<>();
        for (Node one : oneList) {
            nodeBeans.add(new NodeBean(one.getId(), 0, one.getName()));
            // A null child list means no children at that level rather than an error.
            if (one.getTwoList() != null) {
                for (Node two : one.getTwoList()) {
                    nodeBeans.add(new NodeBean(two.getId(), one.getId(), two.getName()));
                    if (two.getThreeList() != null) {
                        for (Node three : two.getThreeList()) {
                            nodeBeans.add(new NodeBean(three.getId(), two.getId(), three.getName()));
                        }
                    }
                }
            }
        }
        return nodeBeans;
    }

    @Override
    protected void onPostExecute(List<NodeBean> nodeBeans) {
        try {
            // 10 is the adapter's opening depth. If the adapter cannot be built, the failure is
            // logged and the ListView keeps its previous adapter.
            mAdapter = new SimpleTreeAdapter<>(mListView, mContext, nodeBeans, 10);
        } catch (IllegalAccessException e) {
            Log.e("UpdateAsyncTask", "catalogue", e);
            return;
        }
        mListView.setAdapter(mAdapter);
    }
}
