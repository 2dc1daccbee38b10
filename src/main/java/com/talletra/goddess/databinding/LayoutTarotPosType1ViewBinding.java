/*
 * Data binding class of the layout layout_tarot_pos_type1_view, the three-card tarot spread: its
 * container and, per position, the card image, its meaning and its name; it declares no variables.
 * inflate and bind go through ViewDataBinding, which asks the app's DataBinderMapperImpl for the
 * LayoutTarotPosType1ViewBindingImpl that matches the root tag.
 */
package com.talletra.goddess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talletra.goddess.R;
import com.talletra.goddess.libbase.view.image.GlideImageView;

/**
 * Gives the three-card spread's container and, for each of the three positions, its image, text
 * and name views as final fields. Unlike a binding that receives its views, this constructor finds
 * them itself with findViewById on the root, which must be a LinearLayout. The static inflate and
 * bind overloads all end in ViewDataBinding with R.layout.layout_tarot_pos_type1_view. They fill
 * in DataBindingUtil.getDefaultComponent() when no component is given.
 */
public abstract class LayoutTarotPosType1ViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout tarotType1Layout;

  @NonNull
  public final GlideImageView tarotPos1Image;

  @NonNull
  public final TextView tarotPos1Text;

  @NonNull
  public final TextView tarotPos1Name;

  @NonNull
  public final GlideImageView tarotPos2Image;

  @NonNull
  public final TextView tarotPos2Text;

  @NonNull
  public final TextView tarotPos2Name;

  @NonNull
  public final GlideImageView tarotPos3Image;

  @NonNull
  public final TextView tarotPos3Text;

  @NonNull
  public final TextView tarotPos3Name;

  protected LayoutTarotPosType1ViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // super runs first, as Java requires; the subclass passes 0 for _localFieldCount because
    // nothing is observed.
    super(_bindingComponent, _root, _localFieldCount);
    // The container is the root itself, cast to LinearLayout; any other root type throws
    // ClassCastException.
    this.tarotType1Layout = (LinearLayout) _root;
    // The positions share one id pattern, tarot_pos<n>_image, _text and _name. Each id is looked
    // up once, only below this root.
    this.tarotPos1Image = _root.findViewById(R.id.tarot_pos1_image);
    this.tarotPos1Text = _root.findViewById(R.id.tarot_pos1_text);
    this.tarotPos1Name = _root.findViewById(R.id.tarot_pos1_name);
    this.tarotPos2Image = _root.findViewById(R.id.tarot_pos2_image);
    this.tarotPos2Text = _root.findViewById(R.id.tarot_pos2_text);
    this.tarotPos2Name = _root.findViewById(R.id.tarot_pos2_name);
    this.tarotPos3Image = _root.findViewById(R.id.tarot_pos3_image);
    this.tarotPos3Text = _root.findViewById(R.id.tarot_pos3_text);
    this.tarotPos3Name = _root.findViewById(R.id.tarot_pos3_name);
  }

  @NonNull
  public static LayoutTarotPosType1ViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component, keeping the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTarotPosType1ViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through data binding and returns the binding created for
    // it.
    return ViewDataBinding.<LayoutTarotPosType1ViewBinding>inflateInternal(inflater,
        R.layout.layout_tarot_pos_type1_view, root, attachToRoot,
        component);
  }

  @NonNull
  public static LayoutTarotPosType1ViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTarotPosType1ViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parentless variant: the root is inflated detached and not attached anywhere.
    return ViewDataBinding.<LayoutTarotPosType1ViewBinding>inflateInternal(inflater,
        R.layout.layout_tarot_pos_type1_view, null, false,
        component);
  }

  public static LayoutTarotPosType1ViewBinding bind(@NonNull View view) {
    // Binds a view that is already the root of this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTarotPosType1ViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on ViewDataBinding.bind returning the binding generated for this layout id.
    return (LayoutTarotPosType1ViewBinding) ViewDataBinding.bind(component, view,
        R.layout.layout_tarot_pos_type1_view);
  }
}
