/*
 * Lists audio items in a vertical RecyclerView inside a slide-animated popup and reports which row
 * was tapped. onViewCreated builds the adapter, and setData and setPos push the list, image URL
 * and current position into it, so both must be called after the views exist or mAdapter is still
 * null. Taps go straight to the OnClickListener with the adapter position; the popup itself keeps
 * no selection logic.
 */
package com.book.hydrogenEnergy.view.popup;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.baseadapter.BGADivider;
import cn.bingoogolapple.baseadapter.BGAOnRVItemClickListener;

import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.adapter.AudioCatalogueAdapter;
import com.book.hydrogenEnergy.bean.SourceListBean;
import com.book.hydrogenEnergy.view.BasePopupWindow;
import com.book.hydrogenEnergy.view.PopupAnimUtil;

import java.util.List;

public class AudioCataloguePopup extends BasePopupWindow implements View.OnClickListener {
    private RecyclerView lv_content;
    private OnClickListener onClickListener;
    private AudioCatalogueAdapter mAdapter;
    private List<SourceListBean> list;
    private String imgUrl;
    private int pos;
    private Context context;

    public AudioCataloguePopup(Context context) {
        super(context);
        this.context = context;
    }

    public void setData(List<SourceListBean> list, String imgUrl, int pos) {
        this.list = list;
        this.imgUrl = imgUrl;
        this.pos = pos;
        mAdapter.setData(list);
        mAdapter.setPos(pos);
        mAdapter.setUrl(imgUrl);
    }

    /**
     * Passes only the new position to the adapter and leaves its list and URL as they were, e.g.
     * when the current item moves from 2 to 3.
     */
    public void setPos(int pos) {
        this.pos = pos;
        mAdapter.setPos(pos);
    }

    @Override
    protected void onViewCreated() {
        lv_content = findViewById(R.id.lv_content);
        lv_content.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        // One-dp divider between rows in color_FAFAFA.
        lv_content.addItemDecoration(BGADivider.newBitmapDivider().setSizeDp(1).setColorResource(R.color.color_FAFAFA,false));
        mAdapter = new AudioCatalogueAdapter(lv_content);
        lv_content.setAdapter(mAdapter);
        mAdapter.setOnRVItemClickListener(new BGAOnRVItemClickListener() {
            @Override
            public void onRVItemClick(ViewGroup parent, View itemView, int position) {
                // position is the adapter index, so it maps directly into the list passed to
                // setData; nothing is sent when no listener is set.
                if (onClickListener != null) {
                    onClickListener.onClick(position);
                }
            }
        });

    }


    /**
     * Sets the row-tap listener read in the item click handler.
     */
    public void setOnRetryClickListener(OnClickListener onRetryClickListener) {
        this.onClickListener = onRetryClickListener;
    }


    public interface OnClickListener {
        void onClick(int pos);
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
        return R.layout.lay_audio_catalogue;
    }
}
