// Stand-in for XPopup (com.lxj.xpopup): image viewer loader that hands the work to Glide.
package com.lxj.xpopup.util;

import android.widget.ImageView;
import com.bumptech.glide.Glide;
import com.lxj.xpopup.interfaces.XPopupImageLoader;

public class SmartGlideImageLoader implements XPopupImageLoader {
    private final int errorRes;

    public SmartGlideImageLoader() {
        this(0);
    }

    public SmartGlideImageLoader(int errorRes) {
        this.errorRes = errorRes;
    }

    @Override
    public void loadImage(int position, Object url, ImageView imageView) {
        Glide.with(imageView).load(url).error(errorRes).into(imageView);
    }
}
