/*
 * Glide transformation in three steps. transform center-crops the image to the requested size,
 * draws the crop through a BitmapShader as a rounded rectangle onto a pooled ARGB bitmap, and then
 * repaints the selected corners as plain squares. The radius and the four flags make up key(),
 * which feeds both hashCode and updateDiskCacheKey, so Glide's memory and disk caches hold a
 * separate result for each setting. equals compares the same fields. Set the flags before handing
 * the transform to Glide, because changing them afterwards changes the key of an object that is
 * already in use.
 */
package com.book.hydrogenEnergy.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Glide transformation that center-crops the picture and rounds its corners; the corners passed
 * to setExceptCorner as true stay square.
 */
public class CornerTransform extends BitmapTransformation {
    /**
     * Prefixed to the key so it differs from the key of any other transformation that has the same
     * parameter text.
     */
    private static final String ID = "com.book.hydrogenEnergy.view.CornerTransform";

    private final float radius;
    private boolean exceptLeftTop;
    private boolean exceptRightTop;
    private boolean exceptLeftBottom;
    private boolean exceptRightBottom;

    /**
     * @param radius corner radius in pixels
     */
    public CornerTransform(Context context, float radius) {
        this.radius = radius;
    }

    /**
     * Each true corner is left square instead of rounded.
     */
    public void setExceptCorner(boolean leftTop, boolean rightTop, boolean leftBottom, boolean rightBottom) {
        this.exceptLeftTop = leftTop;
        this.exceptRightTop = rightTop;
        this.exceptLeftBottom = leftBottom;
        this.exceptRightBottom = rightBottom;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap source = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        int width = source.getWidth();
        int height = source.getHeight();
        // ARGB_8888 with setHasAlpha(true) keeps the area outside the rounded corners transparent
        // instead of filled.
        Bitmap result = pool.get(width, height, Bitmap.Config.ARGB_8888);
        result.setHasAlpha(true);

        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // The result has the same size as the crop, so the shader maps source pixels one to one,
        // and any shape drawn with this paint shows the matching part of the picture.
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        canvas.drawRoundRect(new RectF(0, 0, width, height), radius, radius, paint);
        // Square corners: paint the corner square over the rounded one.
        if (exceptLeftTop) {
            // Example: with radius 20 on a 200 by 100 crop, the square 0..20 by 0..20 is repainted
            // with the picture and fills the transparent curve.
            canvas.drawRect(0, 0, radius, radius, paint);
        }
        if (exceptRightTop) {
            // The right-hand corners start at width - radius, e.g. x 180..200 in the example
            // above.
            canvas.drawRect(width - radius, 0, width, radius, paint);
        }
        if (exceptLeftBottom) {
            canvas.drawRect(0, height - radius, radius, height, paint);
        }
        if (exceptRightBottom) {
            canvas.drawRect(width - radius, height - radius, width, height, paint);
        }
        return result;
    }

    @Override
    public boolean equals(Object o) {
        // instanceof is also false for null, so equals(null) returns false.
        if (!(o instanceof CornerTransform)) {
            return false;
        }
        CornerTransform other = (CornerTransform) o;
        return radius == other.radius
                && exceptLeftTop == other.exceptLeftTop
                && exceptRightTop == other.exceptRightTop
                && exceptLeftBottom == other.exceptLeftBottom
                && exceptRightBottom == other.exceptRightBottom;
    }

    @Override
    public int hashCode() {
        // Built from the same string as the disk key, so objects that are equal also hash equally.
        return (ID + key()).hashCode();
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update((ID + key()).getBytes(Charset.forName("UTF-8")));
    }

    private String key() {
        // Example: radius 12 with only the bottom corners square gives "12.0:falsefalsetruetrue".
        // The flags are in the order left-top, right-top, left-bottom, right-bottom.
        return radius + ":" + exceptLeftTop + exceptRightTop + exceptLeftBottom + exceptRightBottom;
    }
}
