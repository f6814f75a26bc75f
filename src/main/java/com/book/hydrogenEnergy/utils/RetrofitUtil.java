/*
 * Wraps a file as one multipart form part. The body streams the file with media type
 * multipart/form-data, and the part carries key as its field name and the file's name as its
 * filename.
 */
package com.book.hydrogenEnergy.utils;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Builds multipart parts for uploads.
 */
public class RetrofitUtil {

    // One file as a form part named key, sent under the file's own name.
    public static MultipartBody.Part filesToMultipartBodyParts(File file, String key) {
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        return MultipartBody.Part.createFormData(key, file.getName(), requestBody);
    }
}
