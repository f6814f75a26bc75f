/*
 * Supplies CategoryData names to an AdapterView through the plain BaseAdapter contract. The list
 * must be set with setmHeroBeans before the view calls getCount, because the count, item and view
 * lookups all read it directly.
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

public class TypeChooseAdapter extends BaseAdapter {
    private Context mContext;
    private List<CategoryData> mHeroBeans;

    public TypeChooseAdapter(Context context) {
        super();
        mContext=context;
    }

    public void setmHeroBeans(List<CategoryData> mHeroBeans) {
        this.mHeroBeans = mHeroBeans;
    }
    public List<CategoryData> getmHeroBeans(){
        return mHeroBeans;
    }

    @Override
    public int getCount() {
        return mHeroBeans.size();
    }

    @Override
    public Object getItem(int i) {
        return mHeroBeans.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The row id is simply the position.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        View pView=null;
        // A new spinner_item view is inflated on every call; the view argument passed for reuse is
        // ignored.
        pView= LayoutInflater.from(mContext).inflate(R.layout.spinner_item,null);
        if (pView!=null){
            TextView name=pView.findViewById(R.id.name);
            name.setText(mHeroBeans.get(i).getName());
        }
        return pView;
    }
}
