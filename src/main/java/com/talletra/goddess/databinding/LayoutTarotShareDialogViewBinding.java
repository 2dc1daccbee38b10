/*
 * Data binding class of the layout layout_tarot_share_dialog_view: the shared area (question, the
 * three spread layouts, bottom space), the channel row and the cancel button; it declares no
 * variables.
 * inflate and bind go through ViewDataBinding, which asks the app's DataBinderMapperImpl for the
 * LayoutTarotShareDialogViewBindingImpl that matches the root tag.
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

/**
 * Looks up the dialog's views by id in its constructor, which runs as the first step of
 * LayoutTarotShareDialogViewBindingImpl's constructor. It wraps the three included spread layouts
 * and the channel row in their own bindings. Each static factory hands this layout's id to
 * ViewDataBinding's inflateInternal or bind. The overloads without a component pass
 * DataBindingUtil's default one.
 */
public abstract class LayoutTarotShareDialogViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout shareContentLayout;

  @NonNull
  public final TextView questionText;

  @NonNull
  public final View topDivider;

  @NonNull
  public final LayoutTarotPosType1ViewBinding layoutTarotType1View;

  @NonNull
  public final LayoutTarotPosType2ViewBinding layoutTarotType2View;

  @NonNull
  public final LayoutTarotPosType3ViewBinding layoutTarotType3View;

  @NonNull
  public final View bottomSpace;

  @NonNull
  public final LayoutTarotShareChannelViewBinding shareChannelLayout;

  @NonNull
  public final TextView cancelView;

  protected LayoutTarotShareDialogViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
    // findViewById checks the root and then its descendants; an id the layout lacks gives null,
    // and that null is stored in the field.
    this.shareContentLayout = _root.findViewById(R.id.share_content_layout);
    this.questionText = _root.findViewById(R.id.question_text);
    this.topDivider = _root.findViewById(R.id.top_divider);
    // Each include is bound from the view that carries the include's id, so its own fields are
    // looked up under that view rather than the dialog root.
    this.layoutTarotType1View = LayoutTarotPosType1ViewBinding.bind(_root.findViewById(R.id.layout_tarot_type1_view));
    this.layoutTarotType2View = LayoutTarotPosType2ViewBinding.bind(_root.findViewById(R.id.layout_tarot_type2_view));
    this.layoutTarotType3View = LayoutTarotPosType3ViewBinding.bind(_root.findViewById(R.id.layout_tarot_type3_view));
    this.bottomSpace = _root.findViewById(R.id.bottom_space);
    // LayoutTarotShareChannelViewBinding.bind casts the found view to LinearLayout and looks up
    // the five share buttons under it. If share_channel_layout is absent, it receives null and its
    // first findViewById throws a NullPointerException.
    this.shareChannelLayout = LayoutTarotShareChannelViewBinding.bind(_root.findViewById(R.id.share_channel_layout));
    this.cancelView = _root.findViewById(R.id.cancel_view);
  }

  @NonNull
  public static LayoutTarotShareDialogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only lends layout parameters to the inflated view. With true,
    // the view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTarotShareDialogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutTarotShareDialogViewBinding>inflateInternal(inflater,
        R.layout.layout_tarot_share_dialog_view, root, attachToRoot,
        component);
  }

  @NonNull
  public static LayoutTarotShareDialogViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, because the overload below passes null and
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTarotShareDialogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutTarotShareDialogViewBinding>inflateInternal(inflater,
        R.layout.layout_tarot_share_dialog_view, null, false,
        component);
  }

  public static LayoutTarotShareDialogViewBinding bind(@NonNull View view) {
    // The cast is to this abstract type; the object returned is the subclass that the binder
    // mapper builds for this layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTarotShareDialogViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutTarotShareDialogViewBinding) ViewDataBinding.bind(component, view,
        R.layout.layout_tarot_share_dialog_view);
  }
}
