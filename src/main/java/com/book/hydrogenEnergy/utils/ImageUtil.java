/*
 * Loads remote images into ImageViews through Glide, each loader with its own default image and
 * transform: plain, blurred, circular or rounded corners. It also builds a small compressed
 * thumbnail for a WeChat web share, and downloads an image to save it into the public DCIM folder.
 * The ImageView loaders all use the application context, so their requests follow the application
 * lifecycle rather than an Activity's. The download path runs an AsyncTask that fetches the bitmap
 * over HttpURLConnection in the background and parks it in the static field. Then, on the UI
 * thread, it saves the bitmap to the gallery and reports to the listener.
 */
package com.book.hydrogenEnergy.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.ImageView;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.application.MainApplication;
import com.book.hydrogenEnergy.base.BaseContent;
import com.book.hydrogenEnergy.view.CornerTransform;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import jp.wasabeef.glide.transformations.BlurTransformation;

public class ImageUtil {
    /**
     * Written by downImage's doInBackground and read back in its onPostExecute to carry the
     * downloaded bitmap between the two threads.
     */
    private static Bitmap bitmap;

    /**
     * 质量压缩
     *
     * @param bm      源图
     * @param maxSize 压缩后的大小
     * @return 压缩后的字节数组
     */
    public static byte[] bmpToByteArray(final Bitmap bm, final int maxSize) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // The first try is a lossless PNG; if it already fits within maxSize bytes, the PNG bytes
        // are returned unchanged.
        bm.compress(Bitmap.CompressFormat.PNG, 100, baos);
        int i = 100;
        // Re-encodes as JPEG at quality 100, 90, and so on; when quality 20 is written, i becomes
        // 10 and the loop stops. So 20 is the lowest quality tried, and the result may still
        // exceed maxSize.
        while (baos.toByteArray().length > maxSize && i != 10) {
            baos.reset();
            bm.compress(Bitmap.CompressFormat.JPEG, i, baos);
            i -= 10;
        }
        return baos.toByteArray();
    }

    public static void setShareImg(Context context, String imgUrl, String webUrl, String title, String description, int scene) {
        // Without a web URL there is nothing to share, so no image is loaded.
        if (webUrl == null) {
            return;
        }
        String img = imgUrl;
        // A null or empty image URL falls back to BaseContent.imgUrl.
        if (imgUrl == null || "".equals(imgUrl)) {
            img = BaseContent.imgUrl;
        }
        Glide.with(context).asBitmap().load(img).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                // The bitmap is first downsampled toward 200 by 100 pixels. Its encoding is then
                // squeezed toward 32768 bytes (32 KB) and decoded back into a Bitmap for the share
                // call.
                Bitmap bitmap = ImageUtils.compressBySampleSize(resource, 200, 100);
                byte[] datas = bmpToByteArray(bitmap, 32768);
                Bitmap defaultBitmap = BitmapFactory.decodeByteArray(datas, 0, datas.length);
                LogUtils.e("大小：" + datas.length);
                WxShareUtils.shareWeb(context, webUrl, title, description, defaultBitmap, scene);
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                super.onLoadFailed(errorDrawable);
                // A failed image load still shares the page, only with a null thumbnail.
                WxShareUtils.shareWeb(context, webUrl, title, description, null, scene);
            }
        });
    }

    /**
     * 加载图片
     *
     * @param url
     * @param imageView
     */
    public static void loadImage(String url, ImageView imageView) {
        // The same default image is used while loading, on error, and as Glide's fallback when the
        // URL is null.
        RequestOptions requestOptions = new RequestOptions().placeholder(R.mipmap.defined_image).error(R.mipmap.defined_image).
                fallback(R.mipmap.defined_image);
        Glide.with(MainApplication.getContext()).load(url).apply(requestOptions).into(imageView);
    }

    public static void loadBlurImage(String url, ImageView imageView) {
        RequestOptions requestOptions = new RequestOptions().placeholder(R.mipmap.defined_image).error(R.mipmap.defined_image).
                fallback(R.mipmap.defined_image);
        // BlurTransformation takes a blur radius of 80 and samples the image down by a factor of 3
        // before blurring.
        Glide.with(MainApplication.getContext()).load(url).apply(requestOptions).apply(RequestOptions.bitmapTransform(new BlurTransformation(80, 3)))
                .into(imageView);
    }

    /**
     * 加载圆形图片
     *
     * @param url
     * @param imageView
     */
    public static void loadImageUser(String url, ImageView imageView) {
        RequestOptions requestOptions = new RequestOptions().placeholder(R.mipmap.defined_head).error(R.mipmap.defined_head)
                .fallback(R.mipmap.defined_head);
        // Crops the image to a circle and shows the default head image while loading, on error and
        // for a null URL.
        Glide.with(MainApplication.getContext()).load(url).circleCrop().apply(requestOptions).into(imageView);
    }

    /**
     * 加载头像图片
     *
     * @param url
     * @param imageView
     */
    public static void loadImageUser2(String url, ImageView imageView) {
        RequestOptions requestOptions = new RequestOptions().placeholder(R.mipmap.defined_head).error(R.mipmap.defined_head)
                .fallback(R.mipmap.defined_head);
        // Uses the same head placeholders as loadImageUser but without the circle crop.
        Glide.with(MainApplication.getContext()).load(url).apply(requestOptions).into(imageView);
    }

    /**
     * 加载圆角图片
     *
     * @param url
     * @param imageView
     */
    public static void loadRoundedImage(String url, ImageView imageView, int roundedCorners) {
        // A null URL returns before Glide is called, so the view keeps whatever it showed. This
        // overload sets no error or fallback image.
        if (url == null) {
            return;
        }
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.defined_image)  //占位图
                .dontAnimate()  //禁止显示动画
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)  //缓存转换后的图片资源
                .transform(new RoundedCorners(roundedCorners)); //设置圆角弧度
        Glide.with(MainApplication.getContext()).load(url) //加载图片
                .apply(options) //加载选项
                .transition(DrawableTransitionOptions.withCrossFade())  //渐变过渡
                .into(imageView); //显示图片
    }

    /**
     * 加载圆角图片
     *
     * @param url
     * @param imageView
     */
    public static void loadRoundedImage(String url, ImageView imageView, int roundedCorners, boolean islt, boolean isrt, boolean isld, boolean isrd) {
        CornerTransform c = new CornerTransform(MainApplication.getContext(), roundedCorners);
        // The four flags are passed to CornerTransform unchanged and in the same order as this
        // method's parameters.
        c.setExceptCorner(islt, isrt, isld, isrd);
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.defined_image)  //占位图
                .dontAnimate()  //禁止显示动画
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)  //缓存转换后的图片资源
                .error(R.mipmap.defined_image)
                .fallback(R.mipmap.defined_image)
                .transform(c); //设置圆角弧度
        Glide.with(MainApplication.getContext()).load(url) //加载图片
                .apply(options) //加载选项
                .transition(DrawableTransitionOptions.withCrossFade())  //渐变过渡
                .into(imageView); //显示图片
    }

    /**
     * 保存图片到相册
     *
     * @param mBitmap
     */
    public static void saveImageToGallery(Bitmap mBitmap) {
        // Without mounted external storage, the method shows a toast and returns without writing
        // anything.
        if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            ToastUtils.showLong("sdcard未使用");
            return;
        }
        File file1 = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        File file = new File(file1.getAbsolutePath());
        // mkdir creates only the last directory level.
        if (!file.exists())
            file.mkdir();
        // The file name is the current time in milliseconds, so each save normally gets a new
        // file.
        String fileName = System.currentTimeMillis() + ".jpg";
        //新建文件
        File appDir = new File(file, fileName);
        try {
            //保存文件
            FileOutputStream fos = new FileOutputStream(appDir);
            // Writes at JPEG quality 100 straight into the DCIM file.
            mBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return;
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        // 把文件插入到系统图库
        try {
            // Registers the saved file with MediaStore under fileName as its title. A failure here
            // is only logged, and the success toast is still shown.
            MediaStore.Images.Media.insertImage(MainApplication.getContext().getContentResolver(),
                    appDir.getAbsolutePath(), fileName, null);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        ToastUtils.showLong("保存成功");
        // 最后通知图库更新
        MainApplication.getContext().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://")));
    }

    /**
     * Every callback has an empty default, so callers override only what they need. start runs
     * before the download; after it, either finish or error runs.
     */
    public static abstract class OnImageDownloadFinishListener{
        public void error(Exception e){
            
        }
        public void finish(Bitmap bitmap){
            
        }
        public void start(){
        }
    }

    /**
     * The connection times out after 6 seconds. An IOException goes to the listener when one is
     * given, and the method then returns null. decodeStream also yields null when the response is
     * not a decodable image.
     */
    private static Bitmap getBitmap(String url, OnImageDownloadFinishListener listener) {
        HttpURLConnection connection = null;
        Bitmap b = null;
        try {
            URL mURL = new URL(url);
            connection = (HttpURLConnection) mURL.openConnection();
            connection.setConnectTimeout(6000 /* milliseconds */);
            connection.setDoInput(true);
            connection.setUseCaches(false);
            InputStream inputStream = connection.getInputStream();
            b = BitmapFactory.decodeStream(inputStream);
        } catch (IOException e) {
            if (listener != null) {
                listener.error(e);
            }
            e.printStackTrace();
        }
        return b;
    }

    public static void downImage(Context context, String url, OnImageDownloadFinishListener listener) {
        // The local task class captures url and listener from the enclosing call.
        class ImageTask extends AsyncTask<Void, Void, Void> {
            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                if (listener != null) {
                    listener.start();
                }
            }

            @Override
            protected Void doInBackground(Void... voids) {
                // A null listener is passed, so getBitmap reports nothing from the background
                // thread. Failures surface only in onPostExecute, as a generic exception when the
                // bitmap is null.
                bitmap = getBitmap(url, null);
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                if (bitmap == null) {
                    if (listener != null) {
                        listener.error(new Exception("下载失败"));
                    }
                } else {
                    // The image is written to the gallery before finish is called, so the listener
                    // sees the saved bitmap.
                    saveImageToGallery(bitmap);
                    if (listener != null) {
                        listener.finish(bitmap);
                    }
                }
            }
        }
        // Runs through AsyncTask's default serial executor; onPreExecute runs on the calling
        // thread.
        new ImageTask().execute();
    }

    public static void saveImageToGallery(Context context, String imageUrl, OnImageDownloadFinishListener listener) {
        // Saving from a URL is just downImage, which saves to the gallery itself on success.
        downImage(context, imageUrl, listener);
    }
}
