/*
 * Pages the exhibit list ten at a time through the companyGoods request, with an optional name
 * filter. It hands the resulting CompanyData page, or the error text, to an ExhibitListView. One
 * method and one observer carry the whole flow.
 */
package com.book.hydrogenEnergy.presenter;

import com.book.hydrogenEnergy.base.mvp.BaseModel;
import com.book.hydrogenEnergy.base.mvp.BaseObserver;
import com.book.hydrogenEnergy.base.mvp.BasePresenter;
import com.book.hydrogenEnergy.base.mvp.BaseView;
import com.book.hydrogenEnergy.bean.CompanyData;

import java.util.HashMap;

/**
 * Pages the exhibits (companyGoods) for the showroom's exhibit list and its search.
 */
public class ExhibitListPresenter extends BasePresenter<ExhibitListPresenter.ExhibitListView> {

    public ExhibitListPresenter(ExhibitListView baseView) {
        super(baseView);
    }

    /**
     * goodsName is the search text; null lists every exhibit.
     */
    public void getGoodsPage(int page, String goodsName) {
        // page comes from the caller and the limit is fixed at 10, so a search and a plain listing
        // page the same way. Only goodsName differs between them.
        HashMap<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("limit", 10);
        map.put("goodsName", goodsName);
        addDisposable(apiServer.companyGoods(map), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel o) {
                baseView.onGoodsPageSuccess((CompanyData) o.getData());
            }

            @Override
            public void onError(String msg) {
                if (baseView != null) {
                    baseView.onGoodsPageError(msg);
                }
            }
        });
    }

    /**
     * A failed page load reaches onGoodsPageError, a callback specific to the list, rather than
     * the general showError.
     */
    public interface ExhibitListView extends BaseView {
        void onGoodsPageSuccess(CompanyData data);

        void onGoodsPageError(String msg);
    }
}
