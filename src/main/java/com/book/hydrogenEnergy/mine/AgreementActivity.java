/*
 * Shows a titled HTML document in a WebView. initData reads the "type" extra and asks
 * AgreementPresenter for matching entries. The presenter calls back onConfigSuccess, which renders
 * only the first entry's title and content.
 */
package com.book.hydrogenEnergy.mine;

import android.os.Build;
import android.util.Base64;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.base.BaseActivity;
import com.book.hydrogenEnergy.base.mvp.BaseModel;
import com.book.hydrogenEnergy.bean.HelpData;
import com.book.hydrogenEnergy.presenter.AgreementPresenter;

import java.util.List;

public class AgreementActivity extends BaseActivity<AgreementPresenter> implements AgreementPresenter.AgreementView {

    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_top_title)
    TextView tv_top_title;
    @BindView(R.id.web_view)
    WebView web_view;


    private String type;

    @Override
    protected AgreementPresenter createPresenter() {
        return new AgreementPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_agreement;
    }

    @Override
    protected void initData() {
        // Assumes the launching intent has extras. Without them getExtras() returns null and this
        // line throws.
        type = getIntent().getExtras().getString("type");
        mPresenter.getAgreement(type);
    }

    @OnClick({R.id.iv_back})
    void onClick() {
        finish();
    }

    @Override
    public void onConfigSuccess(BaseModel<List<HelpData>> o) {
        // A null or empty list leaves the title and WebView unchanged. With several entries, all
        // but index 0 are ignored.
        if (o.getData() != null && o.getData().size() > 0) {
            String content = o.getData().get(0).getContent();
            tv_top_title.setText(o.getData().get(0).getTitle());
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // WebView.loadData parses its data as URL text unless the data is base64. Encoding
                // the HTML keeps characters such as '#' and '%' from ending or altering the page.
                // getBytes() uses the platform default charset.
                String base64 = Base64.encodeToString(content.getBytes(), Base64.NO_PADDING);
                web_view.loadData(base64, "text/html", "base64");

            }else {
                // Older versions get the raw HTML with a base URL, so it is not read as a URL
                // either.
                web_view.loadDataWithBaseURL(null, content, "text/html", "UTF-8", null);
            }
        }
    }
}
