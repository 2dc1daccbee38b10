// Stand-in for XPopup (com.lxj.xpopup): puts the image of a url into an image viewer's ImageView.
package com.lxj.xpopup.interfaces;

import android.widget.ImageView;

public interface XPopupImageLoader {
    void loadImage(int position, Object url, ImageView imageView);
}
