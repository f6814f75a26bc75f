// Stand-in for the BGA base adapter library's BGAOnItemChildClickListener (not served by any
// registry): a tap on a row's child view registered with BGAViewHolderHelper.setItemChildClickListener.
package cn.bingoogolapple.baseadapter;

import android.view.View;
import android.view.ViewGroup;

public interface BGAOnItemChildClickListener {

    void onItemChildClick(ViewGroup parent, View childView, int position);
}
