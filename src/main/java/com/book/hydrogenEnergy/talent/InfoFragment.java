/*
 * Shows one piece of HTML text in a TextView; the text is given at construction and kept in the
 * arguments.
 */
package com.book.hydrogenEnergy.talent;

import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

import butterknife.BindView;

import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.base.BaseFragment;
import com.book.hydrogenEnergy.base.mvp.BasePresenter;

/**
 * A visit's introduction tab: the info text (HTML) given by ExamineDetailsActivity.
 */
public class InfoFragment extends BaseFragment<BasePresenter> {

    @BindView(R.id.tv_content)
    TextView tv_content;

    private String info;

    public InfoFragment() {
    }

    /**
     * The text goes into the arguments so it is there again after recreation.
     */
    public InfoFragment(String info) {
        this.info = info;
        Bundle bundle = new Bundle();
        bundle.putString("info", info);
        setArguments(bundle);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.frag_info;
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter, because the text is passed in and nothing is loaded.
        return null;
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {
    }

    @Override
    protected void initData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            info = bundle.getString("info");
        }
        if (info != null) {
            // Html.fromHtml turns the basic tags into styled text; a null text leaves the view as
            // laid out.
            tv_content.setText(Html.fromHtml(info));
        }
    }
}
