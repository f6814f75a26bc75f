/*
 * Shows an expert's introduction by rendering an HTML string as styled text. The string comes from
 * the constructor, is kept in the arguments, and is read back in initData, which renders it in the
 * only view. There is no presenter and no network request.
 */
package com.book.hydrogenEnergy.organ.fragment;

import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

import butterknife.BindView;

import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.base.BaseFragment;
import com.book.hydrogenEnergy.base.mvp.BasePresenter;

/**
 * The introduction tab of ExpertDetailsActivity: the expert's HTML content as styled text.
 */
public class ExpertIntroFragment extends BaseFragment {

    @BindView(R.id.tv_desc)
    TextView tv_desc;

    /**
     * HTML source of the introduction; null leaves the text view as laid out.
     */
    private String content;

    public ExpertIntroFragment() {
    }

    /**
     * The string goes into the arguments, so a fragment recreated through the no-argument
     * constructor still finds it.
     */
    public ExpertIntroFragment(String content) {
        this.content = content;
        Bundle bundle = new Bundle();
        bundle.putString("content", content);
        setArguments(bundle);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fra_expert_intro;
    }

    @Override
    protected BasePresenter createPresenter() {
        // Returns no presenter, because this tab only renders the string it was given.
        return null;
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {
    }

    @Override
    protected void initData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            content = bundle.getString("content");
        }
        // A missing string skips rendering instead of passing null to Html.fromHtml.
        if (content != null) {
            tv_desc.setText(Html.fromHtml(content));
        }
    }
}
