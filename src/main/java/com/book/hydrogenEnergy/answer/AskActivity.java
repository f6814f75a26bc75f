/*
 * Form for posting a question: a title, a category picked from a spinner and a description.
 * initData requests categories with the argument "8"; when they arrive the spinner is built over
 * them, and its selection listener keeps categoryId in step. The submit button checks the three
 * inputs in order, stops with a toast at the first missing one, and otherwise hands them to
 * AskPresenter.issueSave. onSaveSuccess closes the screen.
 */
package com.book.hydrogenEnergy.answer;

import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.adapter.AskAdapter;
import com.book.hydrogenEnergy.base.BaseActivity;
import com.book.hydrogenEnergy.bean.CategoryData;
import com.book.hydrogenEnergy.presenter.AskPresenter;
import com.hjq.toast.ToastUtils;

import java.util.List;

public class AskActivity extends BaseActivity<AskPresenter> implements AskPresenter.AskView {
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_top_title)
    TextView tv_top_title;
    @BindView(R.id.et_title)
    EditText et_title;
    @BindView(R.id.ask_type)
    Spinner ask_type;
    @BindView(R.id.et_desc)
    EditText et_desc;
    @BindView(R.id.btn_ask)
    Button btn_ask;
    private AskAdapter adapter;
    private List<CategoryData> dataList;
    /**
     * Stays null until the spinner reports a selection, which is why submit checks it.
     */
    private String categoryId;

    @Override
    protected int getLayoutId() {
        return R.layout.act_ask;
    }

    @Override
    protected AskPresenter createPresenter() {
        return new AskPresenter(this);
    }

    @Override
    protected void initData() {
        tv_top_title.setText("我要提问");
        ask_type.setPrompt("请选择问题类型");
        mPresenter.getCategoryList("8");
    }

    private void initSpinner() {
        adapter = new AskAdapter(this, dataList);
        ask_type.setAdapter(adapter);
        ask_type.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The spinner's adapter is built over this same list, so the position indexes
                // straight into it.
                if (dataList != null) {
                    categoryId = dataList.get(position).getId();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    @OnClick({R.id.iv_back, R.id.btn_ask})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_ask:
                String title = et_title.getText().toString().trim();
                String desc = et_desc.getText().toString().trim();
                if (TextUtils.isEmpty(title)) {
                    ToastUtils.show("请输入标题");
                    return;
                }
                // Checked between title and description, so with all three empty the user sees
                // only the title message.
                if (TextUtils.isEmpty(categoryId)) {
                    ToastUtils.show("请选择问题类型");
                    return;
                }
                if (TextUtils.isEmpty(desc)) {
                    ToastUtils.show("请描述你的问题");
                    return;
                }

                mPresenter.issueSave(categoryId, title, desc);
                break;
        }
    }

    @Override
    public void onCategorySuccess(List<CategoryData> dataList) {
        // A null list leaves the spinner without an adapter and categoryId null, so each submit
        // stops at the type prompt.
        if (dataList != null) {
            this.dataList = dataList;
            initSpinner();
            // Preselects the first category so the user does not have to open the spinner.
            ask_type.setSelection(0);
        }
    }

    @Override
    public void onSaveSuccess(Object result) {
        ToastUtils.show("发布成功");
        finish();
    }
}
