package com.talletra.goddess.libbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talletra.goddess.libbase.R;
import com.talletra.goddess.libbase.view.photoview.PhotoView;

public final class ActivityCropperBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnUsephoto;

  @NonNull
  public final PhotoView cropperImage;

  @NonNull
  public final LinearLayout cropperLayout;

  private ActivityCropperBinding(@NonNull RelativeLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnUsephoto, @NonNull PhotoView cropperImage,
      @NonNull LinearLayout cropperLayout) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnUsephoto = btnUsephoto;
    this.cropperImage = cropperImage;
    this.cropperLayout = cropperLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCropperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCropperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachToParent false, so parent only supplies layout params and
    // adding happens below. Passing attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_cropper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCropperBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found
    int id;
    // Children are looked up in the order btn_cancel, btn_usephoto, cropper_image, cropper_layout,
    // so the error names the first absent one in that order.
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_usephoto;
      Button btnUsephoto = ViewBindings.findChildViewById(rootView, id);
      if (btnUsephoto == null) {
        break missingId;
      }

      id = R.id.cropper_image;
      PhotoView cropperImage = ViewBindings.findChildViewById(rootView, id);
      if (cropperImage == null) {
        break missingId;
      }

      id = R.id.cropper_layout;
      LinearLayout cropperLayout = ViewBindings.findChildViewById(rootView, id);
      if (cropperLayout == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ActivityCropperBinding((RelativeLayout) rootView, btnCancel, btnUsephoto,
          cropperImage, cropperLayout);
    }
    // getResourceName turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
