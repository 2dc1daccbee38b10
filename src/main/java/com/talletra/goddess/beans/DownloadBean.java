/*
 * Progress of the app update download: bytes so far, total bytes and the percentage.
 */
package com.talletra.goddess.beans;

public class DownloadBean {
    /**
     * Sizes are longs, so file sizes beyond the int range fit.
     */
    private long currentFileSize;
    private long totalFileSize;
    /**
     * Stored apart from the two sizes and never derived from them here; a caller that has 512 of
     * 2048 bytes sets 25 itself, so the three values agree only if the writer keeps them so.
     */
    private int progress;

    public DownloadBean() {
    }

    public long getCurrentFileSize() {
        return currentFileSize;
    }

    public void setCurrentFileSize(long currentFileSize) {
        this.currentFileSize = currentFileSize;
    }

    public long getTotalFileSize() {
        return totalFileSize;
    }

    public void setTotalFileSize(long totalFileSize) {
        this.totalFileSize = totalFileSize;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }
}
