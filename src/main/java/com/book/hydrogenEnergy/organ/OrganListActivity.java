/*
 * Reuses the expert list screen and changes only the title and the destination of a tapped row,
 * which here is the organisation detail screen for that row's id.
 */
package com.book.hydrogenEnergy.organ;

import com.book.hydrogenEnergy.utils.JumpUtils;

/**
 * Pages of organisations of the companyType the starting intent carries ("organ" or "company"
 * from the home tabs), each with a follow button: the expert list's screen, opening the
 * organisation's details.
 */
public class OrganListActivity extends ExpertListActivity {

    @Override
    protected String title() {
        return "机构";
    }

    @Override
    protected void openDetail(String id) {
        JumpUtils.goOrganDetail(mContext, id);
    }
}
