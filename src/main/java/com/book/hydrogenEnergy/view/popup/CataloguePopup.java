/*
 * Shows a book's table of contents as a tree list inside a slide-animated popup. setEbookCatalogue
 * takes the catalogue as a JSON string and parses it into a Node with Gson. When its first-level
 * list has entries, it runs UpdateAsyncTask with the context, the list view, the adapter and that
 * list. onViewCreated only finds the ListView, so the catalogue must be set after the views exist.
 */
package com.book.hydrogenEnergy.view.popup;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ListView;

import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.adapter.TreeListViewAdapter;
import com.book.hydrogenEnergy.bean.Node;
import com.book.hydrogenEnergy.utils.UpdateAsyncTask;
import com.book.hydrogenEnergy.view.BasePopupWindow;
import com.book.hydrogenEnergy.view.PopupAnimUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

public class CataloguePopup extends BasePopupWindow implements View.OnClickListener {
    private ListView lv_catalogue;
    private TreeListViewAdapter mAdapter;
    private String ebookCatalogue;
    private Context context;

    public CataloguePopup(Context context) {
        super(context);
        this.context = context;
    }

    public void setEbookCatalogue(String ebookCatalogue) {
        this.ebookCatalogue = ebookCatalogue;
        // A null string, a JSON null or an empty first-level list leaves the list untouched;
        // malformed JSON makes Gson throw JsonSyntaxException, which is not caught here.
        if (ebookCatalogue != null) {
            Gson gson = new Gson();
            Node ebook = gson.fromJson(ebookCatalogue, new TypeToken<Node>() {
            }.getType());
            if (ebook != null && ebook.getOneList() != null && ebook.getOneList().size() > 0) {
                new UpdateAsyncTask(mContext, lv_catalogue, mAdapter, ebook.getOneList()).execute();
            }
        }
    }

    @Override
    protected void onViewCreated() {
        lv_catalogue = findViewById(R.id.lv_catalogue);
    }


    @Override
    protected Animation getEnterAnimation() {
        return PopupAnimUtil.getDefTranslateEnterAnim();
    }

    @Override
    protected Animation getExitAnimation() {
        return PopupAnimUtil.getDefTranslateExitAnim();
    }

    @Override
    protected int getContentView() {
        return R.layout.lay_catalogue;
    }
}
