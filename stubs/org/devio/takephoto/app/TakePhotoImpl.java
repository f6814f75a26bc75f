// Stand-in for TakePhoto's TakePhotoImpl (org.devio.takephoto, not served by any registry). Picks
// through Android intents (the gallery's ACTION_PICK, the camera's ACTION_IMAGE_CAPTURE), crops
// with the system crop screen into the given output Uri at the CropOptions aspect (copies the
// picture there as it is when no crop screen exists), compresses it as JPEG under the
// CompressConfig's size, and hands the compressed file's path to the TakeResultListener.
package org.devio.takephoto.app;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import org.devio.takephoto.compress.CompressConfig;
import org.devio.takephoto.model.CropOptions;
import org.devio.takephoto.model.TImage;
import org.devio.takephoto.model.TResult;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class TakePhotoImpl implements TakePhoto {

    private static final int PICK_GALLERY = 1001;
    private static final int PICK_CAMERA = 1002;
    private static final int CROP = 1003;

    private final Activity activity;
    private final TakeResultListener listener;
    private CompressConfig compressConfig;
    private CropOptions cropOptions;
    private Uri outPutUri;
    private Uri captureUri;

    public TakePhotoImpl(Activity activity, TakeResultListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public void onPickFromGalleryWithCrop(Uri outPutUri, CropOptions options) {
        this.outPutUri = outPutUri;
        this.cropOptions = options;
        start(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), PICK_GALLERY);
    }

    @Override
    public void onPickFromCaptureWithCrop(Uri outPutUri, CropOptions options) {
        this.outPutUri = outPutUri;
        this.cropOptions = options;
        File out = new File(outPutUri.getPath());
        captureUri = Uri.fromFile(new File(out.getParentFile(), "capture_" + out.getName()));
        start(new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, captureUri), PICK_CAMERA);
    }

    @Override
    public void onEnableCompress(CompressConfig config, boolean showCompressDialog) {
        // showCompressDialog is ignored here. In TakePhoto, true shows a progress dialog while the
        // picture is compressed.
        this.compressConfig = config;
    }

    /**
     * Nothing is kept: the app makes a new TakePhoto after a restart and restores nothing.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != PICK_GALLERY && requestCode != PICK_CAMERA && requestCode != CROP) {
            return;
        }
        if (resultCode != Activity.RESULT_OK) {
            listener.takeCancel();
            return;
        }
        if (requestCode == PICK_GALLERY) {
            crop(data.getData());
        } else if (requestCode == PICK_CAMERA) {
            crop(captureUri);
        } else {
            deliver(new File(outPutUri.getPath()));
        }
    }

    private void start(Intent intent, int requestCode) {
        try {
            activity.startActivityForResult(intent, requestCode);
        } catch (ActivityNotFoundException e) {
            listener.takeFail(new TResult(null), e.toString());
        }
    }

    private void crop(Uri source) {
        Intent intent = new Intent("com.android.camera.action.CROP")
                .setDataAndType(source, "image/*")
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                .putExtra("crop", "true")
                .putExtra("aspectX", cropOptions.getAspectX())
                .putExtra("aspectY", cropOptions.getAspectY())
                .putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString())
                .putExtra(MediaStore.EXTRA_OUTPUT, outPutUri);
        try {
            activity.startActivityForResult(intent, CROP);
        } catch (ActivityNotFoundException e) {
            File out = new File(outPutUri.getPath());
            try (InputStream in = activity.getContentResolver().openInputStream(source);
                 OutputStream os = new FileOutputStream(out)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) > 0) {
                    os.write(buffer, 0, n);
                }
            } catch (IOException io) {
                listener.takeFail(new TResult(null), io.toString());
                return;
            }
            deliver(out);
        }
    }

    private void deliver(File picture) {
        if (compressConfig == null || picture.length() <= compressConfig.getMaxSize()) {
            listener.takeSuccess(new TResult(new TImage(picture.getPath())));
            return;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(picture.getPath());
        if (bitmap == null) {
            listener.takeFail(new TResult(new TImage(null)), "图片读取失败");
            return;
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // Only the JPEG quality is lowered here, from 90 in steps of 10 down to 10. TakePhoto can
        // also scale the picture down to a pixel limit.
        int quality = 90;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, bytes);
        while (bytes.size() > compressConfig.getMaxSize() && quality > 10) {
            quality -= 10;
            bytes.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, bytes);
        }
        File compressed = new File(activity.getCacheDir(), "compress_" + picture.getName());
        try (OutputStream os = new FileOutputStream(compressed)) {
            bytes.writeTo(os);
        } catch (IOException e) {
            listener.takeFail(new TResult(new TImage(null)), e.toString());
            return;
        }
        listener.takeSuccess(new TResult(new TImage(compressed.getPath())));
    }
}
