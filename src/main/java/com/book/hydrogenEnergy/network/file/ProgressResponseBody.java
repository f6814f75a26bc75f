/*
 * Passes type and length through unchanged and builds its counting source once, on the first
 * source() call, so all readers share one running total.
 */
package com.book.hydrogenEnergy.network.file;

import com.book.hydrogenEnergy.base.mvp.BaseView;

import java.io.IOException;

import io.reactivex.android.schedulers.AndroidSchedulers;
import okhttp3.MediaType;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;

/**
 * A download body that tells the view, on the main thread, each time another whole percent of
 * the file has been read.
 */
public class ProgressResponseBody extends ResponseBody {

    private final ResponseBody responseBody;
    private final BaseView baseView;
    private BufferedSource bufferedSource;

    public ProgressResponseBody(ResponseBody responseBody, BaseView baseView) {
        this.responseBody = responseBody;
        this.baseView = baseView;
    }

    @Override
    public MediaType contentType() {
        return responseBody.contentType();
    }

    @Override
    public long contentLength() {
        return responseBody.contentLength();
    }

    @Override
    public BufferedSource source() {
        // Built only once, so every caller reads the same stream and the byte and percentage
        // counters keep their totals.
        if (bufferedSource == null) {
            bufferedSource = Okio.buffer(new ForwardingSource(responseBody.source()) {
                long totalRead = 0;
                int lastProgress = -1;

                @Override
                public long read(Buffer sink, long byteCount) throws IOException {
                    long read = super.read(sink, byteCount);
                    long length = contentLength();
                    if (read != -1) {
                        totalRead += read;
                    }
                    // With an unknown length (-1) or zero, nothing is reported. For length 2000
                    // and totalRead 1000 the percentage is 1000*100/2000 = 50. At end of stream
                    // read returns -1, so the total and the percentage stay the same and nothing
                    // more is posted.
                    if (length > 0) {
                        final int progress = (int) (totalRead * 100 / length);
                        if (progress != lastProgress) {
                            lastProgress = progress;
                            // read may run off the main thread, so the view is called through the
                            // main-thread scheduler.
                            AndroidSchedulers.mainThread().scheduleDirect(() -> baseView.onProgress(progress));
                        }
                    }
                    return read;
                }
            });
        }
        return bufferedSource;
    }
}
