/*
 * Pages a list of picture URIs for a ViewPager preview, inflating one zoomable PhotoView page per
 * entry. setPictureUrls supplies the list and triggers a refresh. instantiateItem adds each page
 * to the container and returns the view itself as its key, which isViewFromObject and destroyItem
 * both rely on.
 */
package com.talletra.goddess.ui.mine.adapter;

import com.talletra.goddess.R;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.talletra.goddess.libbase.view.photoview.PhotoView;

import java.util.List;

public class PicturePreviewAdapter extends PagerAdapter {
    private List<String> pictureUrls;
    private Context context;

    public PicturePreviewAdapter(Context context) {
        this.context = context;
    }

    public void setPictureUrls(List<String> pictureUrls) {
        this.pictureUrls = pictureUrls;
        notifyDataSetChanged();
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        // A null or empty list yields zero pages, so the pager asks instantiateItem for nothing
        // before URLs are set.
        return pictureUrls != null && !pictureUrls.isEmpty() ? pictureUrls.size() : 0;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = View.inflate(context, R.layout.item_photo_preview, null);
        PhotoView photoView = view.findViewById(R.id.photo_view);
        // Each string is parsed as a Uri and handed straight to setImageURI.
        photoView.setImageURI(Uri.parse(pictureUrls.get(position)));
        container.addView(view);
        return view;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // The page view doubles as its key object, so an identity comparison matches them.
        return view == object;
    }
}
