/* Stand-in for the Weibo open SDK's image part of a share (see openapi.IWBAPI): a bitmap or a path. */
package com.sina.weibo.sdk.api;

import android.graphics.Bitmap;

public class ImageObject {
    private Bitmap imageData;
    private String imagePath;

    public void setImageData(Bitmap bitmap) {
        imageData = bitmap;
    }

    public void setImagePath(String path) {
        imagePath = path;
    }
}
