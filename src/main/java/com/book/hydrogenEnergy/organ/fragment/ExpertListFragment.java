/*
 * Lists experts by reusing SpecialListFragment and supplying the expert parts: its adapter, the id
 * of the follow button, and the screen a tap opens. The constructor fixes the kind to
 * ParamContent.EXPERTS and passes the recommend flag on.
 */
package com.book.hydrogenEnergy.organ.fragment;

import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.baseadapter.BGARecyclerViewAdapter;

import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.adapter.ExpertAdapter;
import com.book.hydrogenEnergy.base.ParamContent;
import com.book.hydrogenEnergy.bean.CompanyBean;
import com.book.hydrogenEnergy.special.SpecialListFragment;
import com.book.hydrogenEnergy.utils.JumpUtils;

/**
 * Experts, paged, with follow; a recommendFlag of "1" keeps the recommended ones. A tap opens the
 * expert.
 */
public class ExpertListFragment extends SpecialListFragment {

    public ExpertListFragment() {
    }

    /**
     * The kind is always ParamContent.EXPERTS; only recommendFlag varies between instances.
     */
    public ExpertListFragment(String recommendFlag) {
        super(ParamContent.EXPERTS, recommendFlag);
    }

    @Override
    protected BGARecyclerViewAdapter<CompanyBean> createAdapter(RecyclerView list) {
        // ExpertAdapter draws each CompanyBean row in the given RecyclerView.
        return new ExpertAdapter(list);
    }

    @Override
    protected int followButtonId() {
        // Id of the follow button within an ExpertAdapter row.
        return R.id.tv_follow;
    }

    @Override
    protected void openDetail(String id) {
        // The id is handed to the expert detail page.
        JumpUtils.goExpertDetail(mContext, id);
    }
}
