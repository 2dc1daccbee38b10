/*
 * Connects the result screen's views and click handlers to a CompositeAstroResultActivity, and
 * later disconnects them. The constructor looks up every view in the given root by resource id and
 * stores it in the activity's package-visible fields. For seven of those views it also installs a
 * click listener that forwards to an activity method, and keeps the view in a private field here.
 * unbind() reverses both steps, so each instance is meant to be bound once and unbound at most
 * once, always on the main thread.
 */
package com.talletra.goddess.ui.mine.composite.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talletra.goddess.R;
import com.talletra.goddess.libbase.view.VerticalHorizontalLinearProgressBar;
import com.talletra.goddess.libbase.view.image.GlideImageView;
import com.talletra.goddess.ui.mine.composite.view.CompositeGraphicView;
import com.talletra.goddess.ui.mine.composite.view.CustomRandarView;

public class CompositeAstroResultActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. It is set in the constructor and cleared first by
   * unbind(), which uses null here to detect a second call.
   */
  private CompositeAstroResultActivity target;

  /**
   * Kept only so unbind() can detach the click listener installed on the save view. The six view
   * fields below play the same role for their own clickable views.
   */
  private View iconSaveView;

  private View iconBackView;

  private View relationMoreView;

  private View hintTextView;

  private View personOneView;

  private View personTwoView;

  private View astrolabeView;

  /**
   * Views are bound in layout order. findRequiredView throws an IllegalStateException when the id
   * is absent from source, and the quoted description strings only feed that error message, so
   * they must name the field and method correctly.
   */
  @UiThread
  public CompositeAstroResultActivity_ViewBinding(CompositeAstroResultActivity target, View source) {
    this.target = target;

    // Reused holder for each view that gets both a field and a click handler: it is looked up
    // once, stored on the activity, remembered in a private field for unbind(), and then given its
    // listener.
    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.icon_title = Utils.findRequiredViewAsType(source, R.id.icon_title, "field 'icon_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.icon_save, "field 'icon_save' and method 'onSaveClick'");
    target.icon_save = Utils.castView(view, R.id.icon_save, "field 'icon_save'", TextView.class);
    iconSaveView = view;
    // DebouncingOnClickListener drops further clicks until the main thread has processed the
    // current one, so a quick double tap on save calls onSaveClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Calls through the captured constructor parameter rather than this.target, so the handler
        // does not depend on the field that unbind() clears; unbind() removes the listener itself
        // instead.
        target.onSaveClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.icon_back, "field 'icon_back' and method 'onBackClick'");
    target.icon_back = Utils.castView(view, R.id.icon_back, "field 'icon_back'", ImageButton.class);
    iconBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackClick(v);
      }
    });
    target.vs_view_behind_avatar = Utils.findRequiredViewAsType(source, R.id.vs_view_behind_avatar, "field 'vs_view_behind_avatar'", ImageView.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
    target.person_avatar_bg_2 = Utils.findRequiredViewAsType(source, R.id.person_avatar_bg_2, "field 'person_avatar_bg_2'", ImageView.class);
    target.person_avatar_bg_1 = Utils.findRequiredViewAsType(source, R.id.person_avatar_bg_1, "field 'person_avatar_bg_1'", ImageView.class);
    target.person_avatar_1 = Utils.findRequiredViewAsType(source, R.id.person_avatar_1, "field 'person_avatar_1'", GlideImageView.class);
    // The field name and the resource id differ here: person1_name is read from archives_name_1,
    // and person2_name below from archives_name_2. Renaming either side must keep this pairing.
    target.person1_name = Utils.findRequiredViewAsType(source, R.id.archives_name_1, "field 'person1_name'", TextView.class);
    target.person_avatar_2 = Utils.findRequiredViewAsType(source, R.id.person_avatar_2, "field 'person_avatar_2'", GlideImageView.class);
    target.person2_name = Utils.findRequiredViewAsType(source, R.id.archives_name_2, "field 'person2_name'", TextView.class);
    target.score_layout = Utils.findRequiredViewAsType(source, R.id.score_layout, "field 'score_layout'", RelativeLayout.class);
    target.relationship_score = Utils.findRequiredViewAsType(source, R.id.relationship_score, "field 'relationship_score'", TextView.class);
    // Bound as a plain View with no type argument, so no cast is applied and any View subclass in
    // the layout fits this field.
    target.percent_leftview = Utils.findRequiredView(source, R.id.percent_leftview, "field 'percent_leftview'");
    target.percent_good_num = Utils.findRequiredViewAsType(source, R.id.percent_good_num, "field 'percent_good_num'", TextView.class);
    target.percent_bad_num = Utils.findRequiredViewAsType(source, R.id.percent_bad_num, "field 'percent_bad_num'", TextView.class);
    target.if_love = Utils.findRequiredViewAsType(source, R.id.if_love, "field 'if_love'", TextView.class);
    target.if_love_result = Utils.findRequiredViewAsType(source, R.id.if_love_result, "field 'if_love_result'", TextView.class);
    target.composite_result_layout = Utils.findRequiredViewAsType(source, R.id.composite_result_layout, "field 'composite_result_layout'", LinearLayout.class);
    target.relation_result = Utils.findRequiredViewAsType(source, R.id.relation_result, "field 'relation_result'", TextView.class);
    target.relation_percent = Utils.findRequiredViewAsType(source, R.id.relation_percent, "field 'relation_percent'", TextView.class);
    target.relation_percent_progress = Utils.findRequiredViewAsType(source, R.id.relation_percent_progress, "field 'relation_percent_progress'", VerticalHorizontalLinearProgressBar.class);
    target.relation_result_1 = Utils.findRequiredViewAsType(source, R.id.relation_result_1, "field 'relation_result_1'", TextView.class);
    target.relation_percent_progress_1 = Utils.findRequiredViewAsType(source, R.id.relation_percent_progress_1, "field 'relation_percent_progress_1'", VerticalHorizontalLinearProgressBar.class);
    target.relation_percent_1 = Utils.findRequiredViewAsType(source, R.id.relation_percent_1, "field 'relation_percent_1'", TextView.class);
    // Same pattern as the save button: btn_relation_more is found once, stored on the activity and
    // in relationMoreView, and its clicks go to onMoreRelationClick.
    view = Utils.findRequiredView(source, R.id.btn_relation_more, "field 'btn_relation_more' and method 'onMoreRelationClick'");
    target.btn_relation_more = Utils.castView(view, R.id.btn_relation_more, "field 'btn_relation_more'", TextView.class);
    relationMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMoreRelationClick(v);
      }
    });
    target.randarView = Utils.findRequiredViewAsType(source, R.id.randarView, "field 'randarView'", CustomRandarView.class);
    target.relation_recyclerview = Utils.findRequiredViewAsType(source, R.id.relation_recyclerview, "field 'relation_recyclerview'", RecyclerView.class);
    target.foothold_recyclerView = Utils.findRequiredViewAsType(source, R.id.foothold_recyclerView, "field 'foothold_recyclerView'", RecyclerView.class);
    target.contradiction_recyclerView = Utils.findRequiredViewAsType(source, R.id.contradiction_recyclerView, "field 'contradiction_recyclerView'", RecyclerView.class);
    target.archive_indicator = Utils.findRequiredViewAsType(source, R.id.archive_indicator, "field 'archive_indicator'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.hint_text, "field 'hint_text' and method 'onHintClick'");
    target.hint_text = Utils.castView(view, R.id.hint_text, "field 'hint_text'", TextView.class);
    hintTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onHintClick(v);
      }
    });
    target.gainloss_graphic_view = Utils.findRequiredViewAsType(source, R.id.gainloss_graphic_view, "field 'gainloss_graphic_view'", CompositeGraphicView.class);
    target.gainloss_hint = Utils.findRequiredViewAsType(source, R.id.gainloss_hint, "field 'gainloss_hint'", TextView.class);
    // The two person buttons route to onLeftCardClick and onRightCardClick; each keeps its own
    // holder so unbind() can detach both.
    view = Utils.findRequiredView(source, R.id.btn_person_1, "field 'btn_person_1' and method 'onLeftCardClick'");
    target.btn_person_1 = Utils.castView(view, R.id.btn_person_1, "field 'btn_person_1'", TextView.class);
    personOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLeftCardClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_person_2, "field 'btn_person_2' and method 'onRightCardClick'");
    target.btn_person_2 = Utils.castView(view, R.id.btn_person_2, "field 'btn_person_2'", TextView.class);
    personTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRightCardClick(v);
      }
    });
    target.btn_detailinfo_more = Utils.findRequiredViewAsType(source, R.id.btn_detailinfo_more, "field 'btn_detailinfo_more'", Button.class);
    target.newImg = Utils.findRequiredViewAsType(source, R.id.newImg, "field 'newImg'", ImageView.class);
    target.btn_astrolabe_composite = Utils.findRequiredViewAsType(source, R.id.btn_astrolabe_composite, "field 'btn_astrolabe_composite'", Button.class);
    // oldBtnLayout and newBtnLayout come from bottom_bar and bottom_bar_new. Here, as elsewhere,
    // the id and not the field name decides which view is bound.
    target.oldBtnLayout = Utils.findRequiredViewAsType(source, R.id.bottom_bar, "field 'oldBtnLayout'", RelativeLayout.class);
    target.newBtnLayout = Utils.findRequiredViewAsType(source, R.id.bottom_bar_new, "field 'newBtnLayout'", LinearLayout.class);
    // The view for astrolabe_btn is found under btn_to_composite, not under an id of its own name,
    // and its clicks go to onAstrolabeComposite.
    view = Utils.findRequiredView(source, R.id.btn_to_composite, "field 'astrolabe_btn' and method 'onAstrolabeComposite'");
    target.astrolabe_btn = Utils.castView(view, R.id.btn_to_composite, "field 'astrolabe_btn'", Button.class);
    astrolabeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAstrolabeComposite(v);
      }
    });
    target.tvCombineHint = Utils.findRequiredViewAsType(source, R.id.tv_combine_hint, "field 'tvCombineHint'", TextView.class);
  }

  /**
   * Reads and clears the target before anything else. A second call then hits the null check and
   * throws IllegalStateException instead of clearing fields twice. CallSuper requires any override
   * to call this method.
   */
  @Override
  @CallSuper
  public void unbind() {
    CompositeAstroResultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every view field on the activity so the activity stops holding these views after
    // unbinding. This list mirrors the constructor and must grow with it when a binding is added.
    target.toolbar = null;
    target.icon_title = null;
    target.icon_save = null;
    target.icon_back = null;
    target.vs_view_behind_avatar = null;
    target.nestedScrollView = null;
    target.person_avatar_bg_2 = null;
    target.person_avatar_bg_1 = null;
    target.person_avatar_1 = null;
    target.person1_name = null;
    target.person_avatar_2 = null;
    target.person2_name = null;
    target.score_layout = null;
    target.relationship_score = null;
    target.percent_leftview = null;
    target.percent_good_num = null;
    target.percent_bad_num = null;
    target.if_love = null;
    target.if_love_result = null;
    target.composite_result_layout = null;
    target.relation_result = null;
    target.relation_percent = null;
    target.relation_percent_progress = null;
    target.relation_result_1 = null;
    target.relation_percent_progress_1 = null;
    target.relation_percent_1 = null;
    target.btn_relation_more = null;
    target.randarView = null;
    target.relation_recyclerview = null;
    target.foothold_recyclerView = null;
    target.contradiction_recyclerView = null;
    target.archive_indicator = null;
    target.hint_text = null;
    target.gainloss_graphic_view = null;
    target.gainloss_hint = null;
    target.btn_person_1 = null;
    target.btn_person_2 = null;
    target.btn_detailinfo_more = null;
    target.newImg = null;
    target.btn_astrolabe_composite = null;
    target.oldBtnLayout = null;
    target.newBtnLayout = null;
    target.astrolabe_btn = null;
    target.tvCombineHint = null;

    // Listeners are removed before the holder fields are cleared. This relies on the constructor
    // having assigned all seven holders, since a null holder here would throw
    // NullPointerException.
    iconSaveView.setOnClickListener(null);
    iconSaveView = null;
    iconBackView.setOnClickListener(null);
    iconBackView = null;
    relationMoreView.setOnClickListener(null);
    relationMoreView = null;
    hintTextView.setOnClickListener(null);
    hintTextView = null;
    personOneView.setOnClickListener(null);
    personOneView = null;
    personTwoView.setOnClickListener(null);
    personTwoView = null;
    astrolabeView.setOnClickListener(null);
    astrolabeView = null;
  }
}
