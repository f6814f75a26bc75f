/*
 * Html.fromHtml calls getDrawable for each img tag and gets back an empty ImageHolder at once,
 * while Glide loads the bitmap asynchronously. When the bitmap arrives, the holder's inner
 * drawable and both sets of bounds are filled in. Setting the TextView's text again then makes it
 * lay out anew, so the holder takes up its new size.
 */
package com.book.hydrogenEnergy.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Loads the images of an HTML text (Html.fromHtml) with Glide into the TextView showing it. Each
 * image is drawn the given width wide (height by its aspect ratio); the text is set again once an
 * image arrives so the line makes room for it.
 */
public class MyImageGetter implements Html.ImageGetter {
    private final Context context;
    private final TextView textView;
    private final int widthPx;

    /**
     * @param width the images' width, in dp
     */
    public MyImageGetter(Context context, TextView textView, int width) {
        this.context = context;
        this.textView = textView;
        // Converted from dp to pixels once; e.g. 300 dp at density 2.5 is 750 px.
        this.widthPx = (int) (width * context.getResources().getDisplayMetrics().density);
    }

    @Override
    public Drawable getDrawable(String source) {
        // The holder starts with empty bounds, so the image takes no room in the text until its
        // load finishes.
        final ImageHolder holder = new ImageHolder();
        Glide.with(context).asBitmap().load(source).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                // Height keeps the aspect ratio in integer pixels; e.g. a 1200x800 bitmap at 750
                // px wide gives 750*800/1200 = 500.
                int height = widthPx * resource.getHeight() / resource.getWidth();
                holder.drawable = new BitmapDrawable(context.getResources(), resource);
                holder.drawable.setBounds(0, 0, widthPx, height);
                // The span sizes its line from the holder's own bounds, while the inner drawable's
                // bounds set where it draws, so both are needed.
                holder.setBounds(0, 0, widthPx, height);
                // Setting the same text again forces a new layout so the line grows to the image
                // height. Every image that loads triggers this once.
                textView.setText(textView.getText());
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
        return holder;
    }

    /**
     * Stands in the text for an image until it has loaded.
     */
    private static class ImageHolder extends BitmapDrawable {
        private Drawable drawable;

        @Override
        public void draw(Canvas canvas) {
            // Before the bitmap arrives there is nothing to draw.
            if (drawable != null) {
                drawable.draw(canvas);
            }
        }
    }
}
