/*
 * Copies a response body's byte stream into a file in 8 KB chunks and returns that file.
 */
package com.book.hydrogenEnergy.network.file;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.ResponseBody;

/**
 * Writes downloaded bodies to files.
 */
public class FileUtil {

    // Saves the body as destFileDir/destFileName, making the folder if it is missing.
    public static File saveFile2(ResponseBody body, String destFileDir, String destFileName) throws IOException {
        File dir = new File(destFileDir);
        if (!dir.exists()) {
            // If the folder still cannot be made, opening the output stream below throws
            // FileNotFoundException, which is an IOException.
            dir.mkdirs();
        }
        File file = new File(dir, destFileName);
        // Both streams are closed even when a read or write throws, and an existing file with the
        // same name is overwritten.
        try (InputStream is = body.byteStream(); FileOutputStream fos = new FileOutputStream(file)) {
            byte[] buf = new byte[8192];
            int len;
            while ((len = is.read(buf)) != -1) {
                fos.write(buf, 0, len);
            }
            fos.flush();
        }
        return file;
    }
}
