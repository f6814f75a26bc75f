// Stand-in for the tag text view library's com.view.text.view.TagTextView (not served by any
// registry): a TextView that puts an image tag in front of its text. The image is drawn at the
// text's height (width 0 when the drawable has no size of its own, such as a colour) followed by
// the tag's right margin.
package com.view.text.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.view.text.config.TagConfig;

public class TagTextView extends TextView {

    public TagTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addTag(TagConfig config) {
        Drawable image = ContextCompat.getDrawable(getContext(), config.getImageResource());
        int height = Math.round(getTextSize());
        int width = image.getIntrinsicWidth() > 0 && image.getIntrinsicHeight() > 0
                ? height * image.getIntrinsicWidth() / image.getIntrinsicHeight() : 0;
        Drawable tag = new InsetDrawable(image, 0, 0, config.getMarginRight(), 0);
        tag.setBounds(0, 0, width + config.getMarginRight(), height);
        SpannableStringBuilder text = new SpannableStringBuilder(" ").append(getText());
        text.setSpan(new ImageSpan(tag), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        setText(text);
    }
}
