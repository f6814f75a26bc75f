// Stand-in for the BGA base adapter library's BGAOnRVItemClickListener (not served by any
// registry): a tap on a whole row of a BGARecyclerViewAdapter.
package cn.bingoogolapple.baseadapter;

import android.view.View;
import android.view.ViewGroup;

public interface BGAOnRVItemClickListener {

    void onRVItemClick(ViewGroup parent, View itemView, int position);
}
