/*
 * ClickableSpan that keeps an id and a type. On a tap it sends its context through JumpUtils to
 * the expert page when the type equals ParamContent.EXPERTS, or to the organisation page for ORGAN
 * or COMPANY. Any other type, including null, does nothing.
 */
package com.book.hydrogenEnergy.view;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.book.hydrogenEnergy.base.ParamContent;
import com.book.hydrogenEnergy.utils.JumpUtils;

/**
 * A tappable name inside a text (an expert, organ or company named in a book, audio or live
 * row). A tap opens that expert's or organisation's detail page. The span keeps the text's own
 * colour and draws no underline.
 */
public class TextViewURLSpan extends ClickableSpan {
    private final Context mContext;
    private final String id;
    private final String companyType;

    /**
     * @param name the name the span covers (the text itself carries it)
     */
    public TextViewURLSpan(Context context, String name, String id, String companyType) {
        this.mContext = context;
        this.id = id;
        this.companyType = companyType;
    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        // Only turns the underline off and does not call super, so the span keeps the surrounding
        // text's colour instead of the link colour.
        ds.setUnderlineText(false);
    }

    @Override
    public void onClick(@NonNull View widget) {
        // The constant goes first in equals, so a null companyType gives false instead of
        // throwing.
        if (ParamContent.EXPERTS.equals(companyType)) {
            JumpUtils.goExpertDetail(mContext, id);
        } else if (ParamContent.ORGAN.equals(companyType) || ParamContent.COMPANY.equals(companyType)) {
            JumpUtils.goOrganDetail(mContext, id);
        }
    }
}
