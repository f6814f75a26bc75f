// Stand-in for TakePhoto's PermissionManager (org.devio.takephoto, not served by any registry).
// Taking a picture with the camera needs CAMERA; picking from the gallery needs nothing. A missing
// permission is asked through ActivityCompat.requestPermissions (WAIT); the activity's
// onRequestPermissionsResult hands the answer back here and handlePermissionsResult then makes
// the held call, or reports the refusal through takeFail.
package org.devio.takephoto.permission;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import org.devio.takephoto.app.TakePhoto;
import org.devio.takephoto.model.InvokeParam;
import org.devio.takephoto.model.TContextWrap;
import org.devio.takephoto.model.TResult;

import java.lang.reflect.Method;

public class PermissionManager {

    private static final int REQUEST_CODE = 2000;

    /**
     * TakePhoto also has ONLY_CAMERA_DENIED and ONLY_STORAGE_DENIED, for when only one of its two
     * permissions is refused.
     */
    public enum TPermissionType {
        GRANTED, NOT_NEED, DENIED, WAIT
    }

    public static TPermissionType checkPermission(TContextWrap contextWrap, Method method) {
        // Only the camera call needs a permission here. TakePhoto also asks for storage permission
        // for gallery picks.
        if (!"onPickFromCaptureWithCrop".equals(method.getName())) {
            return TPermissionType.NOT_NEED;
        }
        Activity activity = contextWrap.getActivity();
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            return TPermissionType.GRANTED;
        }
        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CAMERA}, REQUEST_CODE);
        return TPermissionType.WAIT;
    }

    public static TPermissionType onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != REQUEST_CODE) {
            return TPermissionType.NOT_NEED;
        }
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return TPermissionType.DENIED;
            }
        }
        return grantResults.length > 0 ? TPermissionType.GRANTED : TPermissionType.DENIED;
    }

    public static void handlePermissionsResult(Activity activity, TPermissionType type, InvokeParam invokeParam,
                                               TakePhoto.TakeResultListener listener) {
        if (invokeParam == null) {
            return;
        }
        if (type == TPermissionType.GRANTED) {
            try {
                invokeParam.getMethod().invoke(invokeParam.getProxy(), invokeParam.getArgs());
            } catch (Exception e) {
                listener.takeFail(new TResult(null), e.toString());
            }
        } else if (type == TPermissionType.DENIED) {
            listener.takeFail(new TResult(null), "没有相机权限");
        }
    }
}
