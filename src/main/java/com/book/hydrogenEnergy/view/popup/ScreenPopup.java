/*
 * Builds a filter popup with three single-choice tag lists laid out in wrapping flexbox rows, and
 * reports the chosen ids to a listener. onViewCreated creates the three TagAdapters and fills the
 * third list with fixed entries. Callers then supply the first two lists through setTagData and
 * setTag2Data, each of which puts an entry with an empty id first. Tapping a tag marks it selected
 * in its adapter and stores that entry's id in a field. The confirm and reset buttons pass the
 * three stored ids to the OnTypeClickListener, and reset first moves every list back to its first
 * entry.
 */
package com.book.hydrogenEnergy.view.popup;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.baseadapter.BGAOnRVItemClickListener;

import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.adapter.TagAdapter;
import com.book.hydrogenEnergy.bean.CategoryData;
import com.book.hydrogenEnergy.view.BasePopupWindow2;
import com.book.hydrogenEnergy.view.PopupAnimUtil;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class ScreenPopup extends BasePopupWindow2 implements View.OnClickListener {

    private Context              context;
    private TextView             tv_sure, tv_reset;
    private OnTypeClickListener  onClickListener;
    private RecyclerView         tv_all_form, tv_all_price, tv_status;
    private TagAdapter           tagAdapter, tagAdapter2, tagAdapter3;
    /**
     * Id of the entry selected in the tv_all_form list (tag2List); stays null until a tag there is
     * tapped or reset is pressed.
     */
    private String               firstCateId;
    /**
     * Id of the entry selected in the tv_all_price list (tag1List); stays null until a tag there
     * is tapped or reset is pressed.
     */
    private String               expositionTag;
    private List<CategoryData>   tag3List;
    private List<CategoryData>   tag2List;
    private List<CategoryData>   tag1List;
    /**
     * Id of the entry selected in the tv_status list (tag3List); stays null until a tag there is
     * tapped or reset is pressed.
     */
    private String               dateStatus;

    public ScreenPopup(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * Must run before the setTag*Data methods can have any effect, because they check the adapters
     * created here and do nothing while those are null.
     */
    @Override protected void onViewCreated() {
        tag1List = new ArrayList<>();
        tag2List = new ArrayList<>();
        tag3List = new ArrayList<>();
        tv_all_form = findViewById(R.id.tv_all_form);
        tv_all_price = findViewById(R.id.tv_all_price);
        tv_status = findViewById(R.id.tv_status);
        tv_sure = findViewById(R.id.tv_sure);
        tv_reset = findViewById(R.id.tv_reset);
        tv_sure.setOnClickListener(this);
        tv_reset.setOnClickListener(this);

        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(mContext);
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        // tagAdapter drives tv_all_price and pairs with tag1List and expositionTag, while
        // tagAdapter2 drives tv_all_form, so the numeric suffixes don't line up with the view
        // names.
        tagAdapter = new TagAdapter(tv_all_price, R.layout.item_tag_2, 0);
        tv_all_price.setLayoutManager(flexboxLayoutManager);
        tv_all_price.setAdapter(tagAdapter);


        tagAdapter2 = new TagAdapter(tv_all_form, R.layout.item_tag_2, 0);
        FlexboxLayoutManager flexboxLayoutManager2 = new FlexboxLayoutManager(mContext);
        flexboxLayoutManager2.setFlexDirection(FlexDirection.ROW);
        tv_all_form.setLayoutManager(flexboxLayoutManager2);
        tv_all_form.setAdapter(tagAdapter2);
        tagAdapter2.setOnRVItemClickListener(new BGAOnRVItemClickListener() {
            @Override public void onRVItemClick(ViewGroup parent, View itemView, int position) {
                // Position indexes tag2List directly because setTag2Data hands the adapter this
                // list in the same order; position 0 is the leading empty-id entry.
                tagAdapter2.setSelectedList(position);
                firstCateId = tag2List.get(position).getId();
            }
        });


        tagAdapter3 = new TagAdapter(tv_status, R.layout.item_tag_2, 0);
        FlexboxLayoutManager flexboxLayoutManager3 = new FlexboxLayoutManager(mContext);
        flexboxLayoutManager3.setFlexDirection(FlexDirection.ROW);
        tv_status.setLayoutManager(flexboxLayoutManager3);
        tv_status.setAdapter(tagAdapter3);
        tagAdapter3.setOnRVItemClickListener(new BGAOnRVItemClickListener() {
            @Override public void onRVItemClick(ViewGroup parent, View itemView, int position) {
                tagAdapter3.setSelectedList(position);
                dateStatus = tag3List.get(position).getId();
            }
        });

        tagAdapter.setOnRVItemClickListener(new BGAOnRVItemClickListener() {
            @Override public void onRVItemClick(ViewGroup parent, View itemView, int position) {
                tagAdapter.setSelectedList(position);
                expositionTag = tag1List.get(position).getId();
            }
        });

        // The status options are fixed, so this list is filled here rather than by a caller.
        setTag3Data();
    }

    /**
     * Clears tag1List, puts an empty-id entry first and then appends tagList, so a tapped position
     * p maps to tagList item p-1. An empty tagList leaves only the leading entry.
     */
    public void setTagData(List<CategoryData> tagList) {
        if (tagAdapter != null) {
            tag1List.clear();
            tag1List.add(new CategoryData("","全部"));
            tag1List.addAll(tagList);
            tagAdapter.setData(tag1List);
        }
    }

    public void setTag2Data(List<CategoryData> tagList) {
        if (tagAdapter2 != null) {
            this.tag2List.clear();
            this.tag2List.add(new CategoryData("","全部"));
            this.tag2List.addAll(tagList);
            tagAdapter2.setData(tag2List);
        }
    }

    /**
     * Ids are empty for the leading entry and "0", "1" and "2" for the other three; the empty id
     * is what the listener receives when the leading entry is chosen.
     */
    public void setTag3Data() {
        if (tagAdapter3 != null) {
            tag3List.clear();
            tag3List.add(new CategoryData("","全部"));
            tag3List.add(new CategoryData("0","未开始"));
            tag3List.add(new CategoryData("1","进行中"));
            tag3List.add(new CategoryData("2","已结束"));
            tagAdapter3.setData(tag3List);
        }
    }

    /**
     * super.onClick runs first for every click. Reset then selects position 0 in each list and
     * sets all three ids to those leading entries' empty ids, after which both reset and confirm
     * report the current ids. Reset reads element 0 of tag1List and tag2List, so setTagData and
     * setTag2Data must have run first.
     */
    @Override public void onClick(View v) {
        super.onClick(v);
        if (v.getId()==R.id.tv_reset) {
            tagAdapter2.setSelectedList(0);
            firstCateId = tag2List.get(0).getId();
            tagAdapter.setSelectedList(0);
            expositionTag = tag1List.get(0).getId();
            tagAdapter3.setSelectedList(0);
            dateStatus = tag3List.get(0).getId();
        }
        if (onClickListener != null) {
            onClickListener.onTypeClick(firstCateId, expositionTag,dateStatus);

        }
    }

    public void setOnTypeListener(OnTypeClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override protected Animation getEnterAnimation() {
        return PopupAnimUtil.getDefScaleEnterAnim();
    }

    @Override protected Animation getExitAnimation() {
        return PopupAnimUtil.getDefScaleExitAnim();
    }

    @Override protected int getContentView() {
        return R.layout.lay_screen;
    }

    /**
     * Arguments come in this order: the tv_all_form id, the tv_all_price id, then the tv_status
     * id. Any of them is null if that list was never chosen or reset.
     */
    public interface OnTypeClickListener {
        void onTypeClick(String cate, String tag,String type);
    }
}
