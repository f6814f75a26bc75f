/*
 * Shows my résumé and opens its editors. initData sets up the work and project lists and asks
 * MyResumePresenter for the résumé, whose answer arrives in onGetInfoSuccess and is kept in
 * resume. Every editor launch passes resume's id, so taps before the first answer do nothing, and
 * row taps also pass the tapped entry. The activity listens on EventBus from initData to onDestroy
 * and fetches the résumé again on "updateResume".
 */
package com.book.hydrogenEnergy.hire;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.baseadapter.BGAOnRVItemClickListener;

import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.adapter.MyWorkAdapter;
import com.book.hydrogenEnergy.adapter.ProjectsAdapter;
import com.book.hydrogenEnergy.base.BaseActivity;
import com.book.hydrogenEnergy.base.mvp.BaseModel;
import com.book.hydrogenEnergy.bean.EdusBean;
import com.book.hydrogenEnergy.bean.ResumeData;
import com.book.hydrogenEnergy.bean.event.CommEvent;
import com.book.hydrogenEnergy.presenter.MyResumePresenter;
import com.book.hydrogenEnergy.utils.StaticUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的简历: the job intention, education, work and project entries of my résumé; each opens its
 * editor, and the résumé is read again when an editor posts "updateResume".
 */
public class MyResumeActivity extends BaseActivity<MyResumePresenter> implements MyResumePresenter.DataView {

    @BindView(R.id.tv_top_title)
    TextView       tv_top_title;
    @BindView(R.id.tv_intention)
    TextView       tv_intention;
    @BindView(R.id.ll_edu)
    LinearLayout   ll_edu;
    @BindView(R.id.lv_work)
    RecyclerView   lv_work;
    @BindView(R.id.lv_project)
    RecyclerView   lv_project;
    private MyWorkAdapter   workAdapter;
    private ProjectsAdapter projectsAdapter;
    private ResumeData      resume;

    @Override
    protected MyResumePresenter createPresenter() {
        return new MyResumePresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_my_resume;
    }

    @Override
    protected void initData() {
        tv_top_title.setText("我的简历");
        // Paired with the unregister in onDestroy; EventBus throws if the same object registers
        // twice, so initData must run once per instance.
        EventBus.getDefault().register(this);
        lv_work.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        workAdapter = new MyWorkAdapter(lv_work);
        lv_work.setAdapter(workAdapter);
        lv_project.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        projectsAdapter = new ProjectsAdapter(lv_project);
        lv_project.setAdapter(projectsAdapter);
        // Rows exist only after onGetInfoSuccess has filled the adapters, so resume is set by the
        // time a row can be tapped.
        workAdapter.setOnRVItemClickListener(new BGAOnRVItemClickListener() {
            @Override
            public void onRVItemClick(ViewGroup parent, View itemView, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("id", resume.getId());
                // The tapped entry goes to the editor under "workBean"; the add button opens the
                // same editor with the id alone.
                bundle.putSerializable("workBean", workAdapter.getItem(position));
                startActivity(EditWorkActivity.class, bundle);
            }
        });
        projectsAdapter.setOnRVItemClickListener(new BGAOnRVItemClickListener() {
            @Override
            public void onRVItemClick(ViewGroup parent, View itemView, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("id", resume.getId());
                // Project rows come from getCerts and travel under "certBean".
                bundle.putSerializable("certBean", projectsAdapter.getItem(position));
                startActivity(EditProjectActivity.class, bundle);
            }
        });
        mPresenter.getResume();
    }

    /**
     * Delivered on the main thread, so getResume is started from there whatever thread posted the
     * event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CommEvent event) {
        // Other event types are ignored.
        if ("updateResume".equals(event.type)) {
            mPresenter.getResume();
        }
    }

    @OnClick({R.id.iv_back, R.id.tv_intention, R.id.tv_add_edu, R.id.tv_add_work, R.id.tv_add_project})
    void onClick(View view) {
        // Back is handled before the null check so it works while the résumé is still loading.
        if (view.getId() == R.id.iv_back) {
            finish();
            return;
        }
        // The editors need the résumé's id, which comes with the first answer.
        if (resume == null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("id", resume.getId());
        // Every case starts from the same bundle holding only the id; the intention editor also
        // gets the six current intention values, which may be null.
        switch (view.getId()) {
            case R.id.tv_intention:
                bundle.putString("expectIndustry", resume.getExpectIndustry());
                bundle.putString("expectPosition", resume.getExpectPosition());
                bundle.putString("expectSalaryStart", resume.getExpectSalaryStart());
                bundle.putString("expectSalaryEnd", resume.getExpectSalaryEnd());
                bundle.putString("expectLocation", resume.getExpectLocation());
                bundle.putString("fullTimeFlag", resume.getFullTimeFlag());
                startActivity(EditIntentionActivity.class, bundle);
                break;
            case R.id.tv_add_edu:
                startActivity(EditEduActivity.class, bundle);
                break;
            case R.id.tv_add_work:
                startActivity(EditWorkActivity.class, bundle);
                break;
            case R.id.tv_add_project:
                startActivity(EditProjectActivity.class, bundle);
                break;
        }
    }

    @Override
    public void onGetInfoSuccess(ResumeData result) {
        // A null answer leaves the screen and resume as they were.
        if (result == null) {
            return;
        }
        resume = result;
        // An empty position shows a prompt instead. In the summary, only a fullTimeFlag of "0"
        // gives 兼职; any other value, null included, gives 全职. A null salary or location is written
        // as the text null.
        if (TextUtils.isEmpty(result.getExpectPosition())) {
            tv_intention.setText("填写求职意向");
        } else {
            // For example "电堆研发工程师 | 15K-25K | 上海 | 全职".
            tv_intention.setText(result.getExpectPosition() + " | " + result.getExpectSalaryStart() + "K-"
                    + result.getExpectSalaryEnd() + "K | " + result.getExpectLocation() + " | "
                    + ("0".equals(result.getFullTimeFlag()) ? "兼职" : "全职"));
        }
        // Cleared first so each answer rebuilds the education rows rather than adding to the old
        // ones.
        ll_edu.removeAllViews();
        if (result.getEdus() != null) {
            for (final EdusBean edu : result.getEdus()) {
                // The row layout's root must be a TextView for this cast. Inflating with
                // attachToRoot false and adding the row below lets ll_edu supply its layout
                // params.
                TextView row = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_resume_edu, ll_edu, false);
                row.setText(edu.getSchool() + " | " + edu.getMajor() + " | " + StaticUtil.getEdu(edu.getEduType())
                        + " | " + edu.getStudyDateStart() + "-" + edu.getStudyDateEnd());
                row.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        // resume is read when the row is tapped, so the id comes from the latest
                        // answer; edu is the entry this row was built from.
                        bundle.putString("id", resume.getId());
                        bundle.putSerializable("eduBean", edu);
                        startActivity(EditEduActivity.class, bundle);
                    }
                });
                ll_edu.addView(row);
            }
        }
        // The work and project lists are replaced in full by each answer, like the education rows.
        workAdapter.setData(result.getWorks());
        projectsAdapter.setData(result.getCerts());
    }

    @Override
    public void onSaveSuccess(BaseModel<Object> result) {

    }

    @Override
    protected void onDestroy() {
        // Unregistering stops events from reaching this finished activity and lets the bus drop
        // its reference.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
