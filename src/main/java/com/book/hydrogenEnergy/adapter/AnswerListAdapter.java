/*
 * Shows the options of one survey question as CheckBoxes and records the user's choice in two
 * places: each option model (checked flag and optionValueId) and a position-keyed selection map. A
 * tap first toggles the box, which fires the checked-change listener; that listener updates the
 * model and map and queues a full refresh. The click listener then clears the other options for
 * single-choice questions, and the queued refresh redraws every row from that state. When type is
 * "1", appStatus decides whether the list is read-only or editable from the models' saved state.
 */
package com.book.hydrogenEnergy.adapter;

import android.os.Handler;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.baseadapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.baseadapter.BGAViewHolderHelper;

import com.blankj.utilcode.util.LogUtils;
import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.bean.SurveyData;

public class AnswerListAdapter extends BGARecyclerViewAdapter<SurveyData.QuestionListBean.OptionListBean> {

    /**
     * Question kind: "checkbox" selects the multi-select drawable, while "radio" and "judge" make
     * the choices exclusive. Any other value gets the single-choice drawable but no exclusivity.
     */
    private String isMultiChecked;
    private String type;
    /**
     * Selection per adapter position. SparseBooleanArray.get returns false for missing keys, so
     * rows that were never touched read as unchecked.
     */
    private SparseBooleanArray mSelectedPositions = new SparseBooleanArray();
    private int appStatus;


    public AnswerListAdapter(RecyclerView recyclerView, String isMultiChecked, String type, int appStatus) {
        super(recyclerView, R.layout.item_question_list);
        this.isMultiChecked = isMultiChecked;
        this.type = type;
        this.appStatus = appStatus;
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, SurveyData.QuestionListBean.OptionListBean model) {
        helper.setTag(R.id.cb_question_item, position + model.getOptionName());
        CheckBox cbQuestionItem = helper.getView(R.id.cb_question_item);
        cbQuestionItem.setText(model.getOptionName());
        //不同的样式
        cbQuestionItem.setCompoundDrawablesWithIntrinsicBounds("checkbox".equals(isMultiChecked) ?
                mContext.getResources().getDrawable(R.drawable.radiobtn_style) :
                mContext.getResources().getDrawable(R.drawable.single_radio_style), null, null, null);
        cbQuestionItem.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Type "1" with an appStatus other than 1 means read-only; fillData also makes the
                // box non-clickable in that case.
                if ("1".equals(type) && 1 != appStatus) {
                    return;
                }

                int tempPosition = position;

                // This runs after the tapped box has already toggled, so only the other rows are
                // cleared. Tapping the checked option again unchecks it and leaves nothing
                // selected. For example, with options 0 to 3 and a tap on 2, rows 0, 1 and 3 lose
                // their checked flag, their optionValueId and their map entry.
                if ("radio".equals(isMultiChecked) || "judge".equals(isMultiChecked)) {
                    int size = getData().size();
                    for (int i = 0; i < size; i++) {
                        if (i != tempPosition) {
                            getData().get(i).setChecked(false);
                            getData().get(i).setOptionValueId(null);
                            setItemChecked(i, false);
                        }
                    }

                }
            }
        });


        cbQuestionItem.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                // setChecked calls made while binding also fire this listener. The isPressed check
                // lets only user touches change the model and the map.
                if (!cbQuestionItem.isPressed()) {
                    return;
                }
                int tempPosition = position;
                if (isChecked) {
                    model.setChecked(true);
                    model.setOptionValueId(model.getId());
                } else {
                    model.setChecked(false);
                    model.setOptionValueId(null);
                }
                LogUtils.e("当前位置" + tempPosition + "状态：" + isChecked);
                setItemChecked(tempPosition, isChecked);


                // The refresh is posted to the current thread's looper, so it runs after this
                // callback and the click listener have finished. This avoids rebinding rows while
                // the tapped view is still dispatching its event.
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        notifyDataSetChanged();
                    }
                });
            }
        });


        // Read-only mode shows the model's saved checked flag directly and does not touch the map.
        if ("1".equals(type) && 1 != appStatus) {
            cbQuestionItem.setClickable(false);
            cbQuestionItem.setChecked(model.isChecked());

        } else if ("1".equals(type) && 1 == appStatus) {
            // For editable type "1" the model is the source of truth. Each bind copies its flag
            // into the map and resets optionValueId to the option id or null, and only then is the
            // box state read back from the map.
            if (model.isChecked()) {
                model.setOptionValueId(model.getId());
                setItemChecked(position, true);
            } else {
                model.setOptionValueId(null);
                setItemChecked(position, false);
            }

            if (isItemChecked(helper.getPosition())) {
                cbQuestionItem.setChecked(true);
            } else {
                cbQuestionItem.setChecked(false);
            }
        } else {
            // Other types rely on the map alone, which starts empty, so every option first appears
            // unchecked.
            if (isItemChecked(helper.getPosition())) {
                cbQuestionItem.setChecked(true);
            } else {
                cbQuestionItem.setChecked(false);
            }
        }
    }

    private void setItemChecked(int position, boolean isChecked) {
        mSelectedPositions.put(position, isChecked);
    }

    private boolean isItemChecked(int position) {
        return mSelectedPositions.get(position);
    }
}
