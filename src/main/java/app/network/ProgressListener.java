/*
 * Progress callback: bytes read so far, total length, and whether reading has finished.
 */
package app.network;

public interface ProgressListener {
    void onProgress(long bytes, long contentLength, boolean done);
}
