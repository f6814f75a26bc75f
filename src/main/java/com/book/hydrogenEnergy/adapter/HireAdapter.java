/*
 * Binds GalleryBean entries to job rows in a RecyclerView. Every field is set on each bind, so a
 * recycled row shows only the current item.
 */
package com.book.hydrogenEnergy.adapter;

import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.baseadapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.baseadapter.BGAViewHolderHelper;

import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.bean.GalleryBean;
import com.book.hydrogenEnergy.utils.ImageUtil;

/**
 * Job position row: title, salary range, required years and education, district, and the
 * hiring company's logo and name.
 */
public class HireAdapter extends BGARecyclerViewAdapter<GalleryBean> {

    public HireAdapter(RecyclerView recyclerView) {
        // BGARecyclerViewAdapter inflates item_hire for each row and calls fillData as rows are
        // bound.
        super(recyclerView, R.layout.item_hire);
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, GalleryBean model) {
        helper.setText(R.id.tv_job, model.getName());
        // Same form as the details screen, e.g. 8 and 12 give "8K-12K".
        helper.setText(R.id.tv_price, model.getSalaryStart() + "K-" + model.getSalaryEnd() + "K");
        // Years, education and district are shown as the strings the bean holds, with no added
        // unit or label.
        helper.setText(R.id.tv_year, model.getWorkYears());
        helper.setText(R.id.tv_education, model.getEducation());
        helper.setText(R.id.tv_address, model.getDistrict());
        // The logo is loaded through ImageUtil into the row's image view; the company name is then
        // set as text.
        ImageUtil.loadImage(model.getCompanyLogo(), helper.getImageView(R.id.iv_img));
        helper.setText(R.id.tv_name, model.getCompanyName());
    }
}
