// Stand-in for the audio player library's ImageLoaderCallBack (com.lzx.starrysky, not served by
// any registry): the result of an ImageLoaderStrategy load.
package com.lzx.starrysky.notification.imageloader;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

public interface ImageLoaderCallBack {

    void onBitmapLoaded(Bitmap bitmap);

    void onBitmapFailed(Drawable errorDrawable);
}
