/*
 * Wraps a response body so that each read reports to a ProgressListener the running byte count,
 * the total length and whether the end was reached. Length and type come straight from the wrapped
 * body.
 */
package app.network;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import okio.Source;

public class ProgressResponseBody extends ResponseBody {

    private ResponseBody responseBody;
    private ProgressListener listener;
    private BufferedSource bufferedSource;

    public ProgressResponseBody(ResponseBody responseBody, ProgressListener progressListener) {
        this.responseBody = responseBody;
        this.listener = progressListener;
    }

    @Override
    public long contentLength() {
        return responseBody.contentLength();
    }

    @Override
    public MediaType contentType() {
        return responseBody.contentType();
    }

    @Override
    public BufferedSource source() {
        // Built once, so every caller shares one stream and one running count.
        if (bufferedSource == null) {
            bufferedSource = Okio.buffer(source(responseBody.source()));
        }
        return bufferedSource;
    }

    private Source source(Source source) {
        ForwardingSource forwardingSource = new ForwardingSource(source) {
            long bytesRead = 0L;
            @Override public long read(Buffer sink, long byteCount) throws IOException {
                long read = super.read(sink, byteCount);
                // End of stream returns -1, which adds nothing and sets done. E.g. reads of 8192,
                // 8192 and 1000 followed by -1 report 8192, 16384, 17384 and 17384, the last with
                // done true.
                bytesRead += read != -1 ? read : 0;

                if (listener != null) {
                    listener.onProgress(bytesRead, responseBody.contentLength(), read == -1);
                }

                return read;
            }
        };
        return forwardingSource;
    }
}
