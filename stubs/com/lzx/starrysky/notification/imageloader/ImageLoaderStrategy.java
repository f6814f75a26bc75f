// Stand-in for the audio player library's ImageLoaderStrategy (com.lzx.starrysky, not served by
// any registry): how the app loads cover images for the player.
package com.lzx.starrysky.notification.imageloader;

import android.content.Context;

public interface ImageLoaderStrategy {

    void loadImage(Context context, String imageUrl, ImageLoaderCallBack callBack);
}
