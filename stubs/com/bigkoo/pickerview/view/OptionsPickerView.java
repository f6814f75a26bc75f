// Stand-in for Android-PickerView's OptionsPickerView (not served by any registry). show() puts
// up a plain list dialog for each level in turn (level 2 and 3 follow the item picked above when
// set with setPicker, or are independent lists when set with setNPicker) and hands the picked
// indexes to the OnOptionsSelectListener.
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.content.Context;

import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

public class OptionsPickerView<T> {

    private final Context context;
    private final OnOptionsSelectListener selectListener;
    private final OnOptionsSelectChangeListener changeListener;
    private final String title;
    private final String cancelText;
    private List<T> items1;
    private List<List<T>> linkedItems2;
    private List<List<List<T>>> linkedItems3;
    private List<T> items2;
    private List<T> items3;

    /**
     * The library builds this view through OptionsPickerBuilder; here the listeners, title and
     * cancel text come straight through the constructor.
     */
    public OptionsPickerView(Context context, OnOptionsSelectListener selectListener,
                             OnOptionsSelectChangeListener changeListener, String title, String cancelText) {
        this.context = context;
        this.selectListener = selectListener;
        this.changeListener = changeListener;
        this.title = title;
        this.cancelText = cancelText;
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        items1 = options1Items;
        linkedItems2 = options2Items;
        linkedItems3 = options3Items;
        items2 = null;
        items3 = null;
    }

    public void setNPicker(List<T> options1Items, List<T> options2Items, List<T> options3Items) {
        items1 = options1Items;
        items2 = options2Items;
        items3 = options3Items;
        linkedItems2 = null;
        linkedItems3 = null;
    }

    public void show() {
        pick(0, new int[3]);
    }

    private List<?> itemsOf(int level, int[] picked) {
        switch (level) {
            case 0:
                return items1;
            case 1:
                return linkedItems2 != null ? linkedItems2.get(picked[0]) : items2;
            default:
                return linkedItems3 != null ? linkedItems3.get(picked[0]).get(picked[1]) : items3;
        }
    }

    private void pick(int level, int[] picked) {
        List<?> items = level < 3 ? itemsOf(level, picked) : null;
        if (items == null || items.isEmpty()) {
            if (level > 0) {
                selectListener.onOptionsSelect(picked[0], picked[1], picked[2], null);
            }
            return;
        }
        String[] labels = new String[items.size()];
        for (int i = 0; i < labels.length; i++) {
            Object item = items.get(i);
            labels[i] = item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item);
        }
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setItems(labels, (dialog, which) -> {
                    picked[level] = which;
                    // Here this fires once for each level tapped in its dialog, whereas the
                    // library fires it as any wheel settles on an item.
                    if (changeListener != null) {
                        changeListener.onOptionsSelectChanged(picked[0], picked[1], picked[2]);
                    }
                    pick(level + 1, picked);
                })
                .setNegativeButton(cancelText, null)
                .show();
    }
}
