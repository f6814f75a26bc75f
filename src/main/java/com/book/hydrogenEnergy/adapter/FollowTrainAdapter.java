/*
 * Binds each followed training course into the item_train row: cover image, title with a leading
 * image tag, author, and a learner count. The tag image depends on the bean's quality flag. A
 * fresh TagConfig is built for every bind and attached after the title text is set.
 */
package com.book.hydrogenEnergy.adapter;

import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.baseadapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.baseadapter.BGAViewHolderHelper;

import com.blankj.utilcode.util.SizeUtils;
import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.bean.FollowBean;
import com.book.hydrogenEnergy.utils.ImageUtil;
import com.view.text.config.TagConfig;
import com.view.text.config.Type;
import com.view.text.view.TagTextView;

public class FollowTrainAdapter extends BGARecyclerViewAdapter<FollowBean> {

    public FollowTrainAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.item_train);
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, FollowBean model) {
        ImageView imageView = helper.getView(R.id.iv_img);
        ImageUtil.loadImage(model.getTargetImg(), imageView);
        TagTextView textView = (TagTextView) helper.getTextView(R.id.tv_title);
        // An image-type tag with a 3dp right margin separates the badge from the title text.
        TagConfig tagConfig = new TagConfig(Type.IMAGE);//设置标签中的图片
        tagConfig.setMarginRight(SizeUtils.dp2px(3));
        textView.setText(model.getTargetName());

        // Only the string "1" earns the logo_good badge. Any other value, null included, gets a
        // transparent color resource, so a tag is added either way and only its image differs.
        if("1".equals(model.getQualityFlag())){
            tagConfig.setImageResource(R.mipmap.logo_good);
        }else{
            tagConfig.setImageResource(R.color.transparent);
        }
        textView.addTag(tagConfig);

        helper.setText(R.id.tv_author, model.getTargetAuthor());
        // For example, an appoint count of 12 renders as "12人次学习".
        helper.setText(R.id.tv_look_num, model.getAppointNum() + "人次学习");
    }
}
