/*
 * Binds an already inflated view tree to typed, final references so callers can reach each child
 * without repeated lookups. The static bind method is the only way to get an instance. It takes
 * the root, looks up every required child by resource ID in a fixed sequence, and stops at the
 * first one that is absent. Otherwise it hands every reference to the private constructor. One
 * region is fetched as a plain View and wrapped by LayoutAnswerType3NoMergeBinding.bind, so its
 * children are reached through that second binding. The root must be a LinearLayout, and it is
 * stored twice, as the private root and as itemLayout.
 */
package com.talletra.goddess.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talletra.goddess.libbase.view.image.GlideImageView;
import com.example.module_ui.UIAvatar;
import com.example.module_ui.UIImgLabelList;

import win.regin.view.widget.CircleImageView;

/**
 * Holds one fixed reference per required child, and none of them can be null, because bind
 * constructs an instance only after every lookup has succeeded. The only behavior is getRoot. Each
 * reference is set once at construction, so a different root needs its own bind call rather than
 * reuse of an existing binding.
 */
public final class LayoutItemFragmentCommunityPlazaBinding implements ViewBinding {
  /**
   * Same object as itemLayout, because bind passes the cast root for both constructor parameters;
   * getRoot returns this field.
   */
  @NonNull
  private final LinearLayout rootView;
  /**
   * Public and final, so callers can read a view but cannot replace the reference; the view's own
   * properties stay mutable through it.
   */
  @NonNull
  public final TextView tagText;
  @NonNull
  public final TextView footnoteText;
  @NonNull
  public final ImageView coverImage;
  @NonNull
  public final RelativeLayout coverLayout;
  @NonNull
  public final GlideImageView photoView;
  @NonNull
  public final LinearLayout sideContainer;
  @NonNull
  public final TextView nicknameText;
  @NonNull
  public final TextView dateText;
  @NonNull
  public final LinearLayout sideLayout;
  @NonNull
  public final LinearLayout menuLayout;
  @NonNull
  public final TextView replyText;
  @NonNull
  public final UIAvatar avatarView;
  @NonNull
  public final ConstraintLayout cardLayout;
  @NonNull
  public final ConstraintLayout infoLayout;
  @NonNull
  public final LinearLayout footnoteLayout;
  @NonNull
  public final LinearLayout badgeLayout;
  @NonNull
  public final ConstraintLayout bodyLayout;
  @NonNull
  public final TextView leadText;
  @NonNull
  public final TextView subText;
  @NonNull
  public final ImageView leadImage;
  @NonNull
  public final RelativeLayout leadLayout;
  @NonNull
  public final ImageView profileImage;
  @NonNull
  public final ImageView commentImage;
  @NonNull
  public final TextView descriptionText;
  @NonNull
  public final LinearLayout detailLayout;
  @NonNull
  public final RelativeLayout photoLayout;
  @NonNull
  public final CircleImageView sideAvatar;
  @NonNull
  public final ConstraintLayout overlayLayout;
  @NonNull
  public final TextView countText;
  /**
   * A nested binding rather than a view: bind finds the included region's top view and wraps it,
   * so that region's children are read as fields of answerLayout.
   */
  @NonNull
  public final LayoutAnswerType3NoMergeBinding answerLayout;
  /**
   * Not looked up by ID; it is the root itself, cast to LinearLayout, so changes made through
   * itemLayout or getRoot affect the same view.
   */
  @NonNull
  public final LinearLayout itemLayout;
  /**
   * Six ImageViews kept as separate fields rather than an array, so code that treats them alike
   * must name each one.
   */
  @NonNull
  public final ImageView thumbImageOne;
  @NonNull
  public final ImageView thumbImageTwo;
  @NonNull
  public final ImageView thumbImageThree;
  @NonNull
  public final ImageView thumbImageFour;
  @NonNull
  public final ImageView thumbImageFive;
  @NonNull
  public final ImageView thumbImageSix;
  @NonNull
  public final TextView statusText;
  @NonNull
  public final LinearLayout rowLayoutOne;
  @NonNull
  public final LinearLayout rowLayoutTwo;
  @NonNull
  public final LinearLayout rowLayoutThree;
  @NonNull
  public final LinearLayout rowLayoutFour;
  @NonNull
  public final LinearLayout rowLayoutFive;
  @NonNull
  public final LinearLayout rowLayoutSix;
  @NonNull
  public final RelativeLayout extraLayout;
  @NonNull
  public final TextView captionText;
  @NonNull
  public final LinearLayout shareLayout;
  @NonNull
  public final TextView labelText;
  @NonNull
  public final ConstraintLayout panelLayout;
  @NonNull
  public final LinearLayout headerLayout;
  @NonNull
  public final RelativeLayout tagLayout;
  @NonNull
  public final LinearLayout footerLayout;
  @NonNull
  public final TextView trailingText;
  @NonNull
  public final LinearLayout toolbarLayout;
  /**
   * sideAvatar and sideCircle share the CircleImageView type, so swapping their positions in the
   * constructor call would still compile and silently bind each one to the other's view.
   */
  @NonNull
  public final CircleImageView sideCircle;
  /**
   * Eleven required TextViews, looked up in ascending ID order after sideCircle; when several are
   * absent, the exception reports the earliest one in that sequence.
   */
  @NonNull
  public final TextView metaTextOne;
  @NonNull
  public final TextView metaTextTwo;
  @NonNull
  public final TextView metaTextThree;
  @NonNull
  public final TextView metaTextFour;
  @NonNull
  public final TextView metaTextFive;
  @NonNull
  public final TextView metaTextSix;
  @NonNull
  public final TextView metaTextSeven;
  @NonNull
  public final TextView metaTextEight;
  @NonNull
  public final TextView metaTextNine;
  @NonNull
  public final TextView metaTextTen;
  @NonNull
  public final TextView metaTextEleven;
  @NonNull
  public final UIImgLabelList imgLabelList;
  @NonNull
  public final ConstraintLayout imgLabelLayout;
  /**
   * Last lookup in bind, so its ID is checked only after every other child has been found.
   */
  @NonNull
  public final TextView titleText;

  /**
   * Private so that instances come only from bind, which guarantees that every argument is
   * non-null. The parameter order must match the argument list in bind's return statement exactly,
   * since many neighboring parameters share a type and a swap would compile without error.
   */
  private LayoutItemFragmentCommunityPlazaBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tagText, @NonNull TextView footnoteText,
      @NonNull ImageView coverImage, @NonNull RelativeLayout coverLayout,
      @NonNull GlideImageView photoView, @NonNull LinearLayout sideContainer,
      @NonNull TextView nicknameText, @NonNull TextView dateText,
      @NonNull LinearLayout sideLayout, @NonNull LinearLayout menuLayout,
      @NonNull TextView replyText, @NonNull UIAvatar avatarView,
      @NonNull ConstraintLayout cardLayout, @NonNull ConstraintLayout infoLayout,
      @NonNull LinearLayout footnoteLayout, @NonNull LinearLayout badgeLayout,
      @NonNull ConstraintLayout bodyLayout, @NonNull TextView leadText,
      @NonNull TextView subText, @NonNull ImageView leadImage,
      @NonNull RelativeLayout leadLayout, @NonNull ImageView profileImage,
      @NonNull ImageView commentImage, @NonNull TextView descriptionText,
      @NonNull LinearLayout detailLayout, @NonNull RelativeLayout photoLayout,
      @NonNull CircleImageView sideAvatar, @NonNull ConstraintLayout overlayLayout,
      @NonNull TextView countText, @NonNull LayoutAnswerType3NoMergeBinding answerLayout,
      @NonNull LinearLayout itemLayout, @NonNull ImageView thumbImageOne,
      @NonNull ImageView thumbImageTwo, @NonNull ImageView thumbImageThree,
      @NonNull ImageView thumbImageFour, @NonNull ImageView thumbImageFive,
      @NonNull ImageView thumbImageSix, @NonNull TextView statusText,
      @NonNull LinearLayout rowLayoutOne, @NonNull LinearLayout rowLayoutTwo,
      @NonNull LinearLayout rowLayoutThree, @NonNull LinearLayout rowLayoutFour,
      @NonNull LinearLayout rowLayoutFive, @NonNull LinearLayout rowLayoutSix,
      @NonNull RelativeLayout extraLayout, @NonNull TextView captionText,
      @NonNull LinearLayout shareLayout, @NonNull TextView labelText,
      @NonNull ConstraintLayout panelLayout, @NonNull LinearLayout headerLayout,
      @NonNull RelativeLayout tagLayout, @NonNull LinearLayout footerLayout,
      @NonNull TextView trailingText, @NonNull LinearLayout toolbarLayout,
      @NonNull CircleImageView sideCircle, @NonNull TextView metaTextOne,
      @NonNull TextView metaTextTwo, @NonNull TextView metaTextThree,
      @NonNull TextView metaTextFour, @NonNull TextView metaTextFive,
      @NonNull TextView metaTextSix, @NonNull TextView metaTextSeven,
      @NonNull TextView metaTextEight, @NonNull TextView metaTextNine,
      @NonNull TextView metaTextTen, @NonNull TextView metaTextEleven,
      @NonNull UIImgLabelList imgLabelList, @NonNull ConstraintLayout imgLabelLayout,
      @NonNull TextView titleText) {
    // Plain assignments with no checks; @NonNull is only an annotation here, so correctness rests
    // on bind having rejected every null first.
    this.rootView = rootView;
    this.tagText = tagText;
    this.footnoteText = footnoteText;
    this.coverImage = coverImage;
    this.coverLayout = coverLayout;
    this.photoView = photoView;
    this.sideContainer = sideContainer;
    this.nicknameText = nicknameText;
    this.dateText = dateText;
    this.sideLayout = sideLayout;
    this.menuLayout = menuLayout;
    this.replyText = replyText;
    this.avatarView = avatarView;
    this.cardLayout = cardLayout;
    this.infoLayout = infoLayout;
    this.footnoteLayout = footnoteLayout;
    this.badgeLayout = badgeLayout;
    this.bodyLayout = bodyLayout;
    this.leadText = leadText;
    this.subText = subText;
    this.leadImage = leadImage;
    this.leadLayout = leadLayout;
    this.profileImage = profileImage;
    this.commentImage = commentImage;
    this.descriptionText = descriptionText;
    this.detailLayout = detailLayout;
    this.photoLayout = photoLayout;
    this.sideAvatar = sideAvatar;
    this.overlayLayout = overlayLayout;
    this.countText = countText;
    this.answerLayout = answerLayout;
    this.itemLayout = itemLayout;
    this.thumbImageOne = thumbImageOne;
    this.thumbImageTwo = thumbImageTwo;
    this.thumbImageThree = thumbImageThree;
    this.thumbImageFour = thumbImageFour;
    this.thumbImageFive = thumbImageFive;
    this.thumbImageSix = thumbImageSix;
    this.statusText = statusText;
    this.rowLayoutOne = rowLayoutOne;
    this.rowLayoutTwo = rowLayoutTwo;
    this.rowLayoutThree = rowLayoutThree;
    this.rowLayoutFour = rowLayoutFour;
    this.rowLayoutFive = rowLayoutFive;
    this.rowLayoutSix = rowLayoutSix;
    this.extraLayout = extraLayout;
    this.captionText = captionText;
    this.shareLayout = shareLayout;
    this.labelText = labelText;
    this.panelLayout = panelLayout;
    this.headerLayout = headerLayout;
    this.tagLayout = tagLayout;
    this.footerLayout = footerLayout;
    this.trailingText = trailingText;
    this.toolbarLayout = toolbarLayout;
    this.sideCircle = sideCircle;
    this.metaTextOne = metaTextOne;
    this.metaTextTwo = metaTextTwo;
    this.metaTextThree = metaTextThree;
    this.metaTextFour = metaTextFour;
    this.metaTextFive = metaTextFive;
    this.metaTextSix = metaTextSix;
    this.metaTextSeven = metaTextSeven;
    this.metaTextEight = metaTextEight;
    this.metaTextNine = metaTextNine;
    this.metaTextTen = metaTextTen;
    this.metaTextEleven = metaTextEleven;
    this.imgLabelList = imgLabelList;
    this.imgLabelLayout = imgLabelLayout;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemFragmentCommunityPlazaBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress; it is set before each search, so after a break it
    // still identifies the child that was missing.
    int id;
    // Labeled block used as a single failure exit: break missingId skips the constructor call and
    // falls through to the exception below, while full success returns from inside the block.
    missingId: {
      // Literal resource IDs are matched against views under rootView; if the layout stops
      // containing one of them under this root, bind fails at runtime, not at compile time.
      id = 2131362184;
      // findChildViewById returns null when no descendant has this ID. The generic result is cast
      // to TextView on assignment, so a view of another class at this ID throws ClassCastException
      // instead of being treated as missing.
      TextView tagText = ViewBindings.findChildViewById(rootView, id);
      if (tagText == null) {
        break missingId;
      }

      // Every step follows the same pattern: set id, search, break on null. A new child needs all
      // three steps, plus a field, a constructor parameter and a matching argument in the return
      // statement.
      id = 2131362188;
      TextView footnoteText = ViewBindings.findChildViewById(rootView, id);
      if (footnoteText == null) {
        break missingId;
      }

      id = 2131362202;
      ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = 2131362203;
      RelativeLayout coverLayout = ViewBindings.findChildViewById(rootView, id);
      if (coverLayout == null) {
        break missingId;
      }

      id = 2131362216;
      GlideImageView photoView = ViewBindings.findChildViewById(rootView, id);
      if (photoView == null) {
        break missingId;
      }

      id = 2131362217;
      LinearLayout sideContainer = ViewBindings.findChildViewById(rootView, id);
      if (sideContainer == null) {
        break missingId;
      }

      id = 2131362219;
      TextView nicknameText = ViewBindings.findChildViewById(rootView, id);
      if (nicknameText == null) {
        break missingId;
      }

      id = 2131362270;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = 2131362271;
      LinearLayout sideLayout = ViewBindings.findChildViewById(rootView, id);
      if (sideLayout == null) {
        break missingId;
      }

      id = 2131362272;
      LinearLayout menuLayout = ViewBindings.findChildViewById(rootView, id);
      if (menuLayout == null) {
        break missingId;
      }

      id = 2131362273;
      TextView replyText = ViewBindings.findChildViewById(rootView, id);
      if (replyText == null) {
        break missingId;
      }

      id = 2131362719;
      UIAvatar avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = 2131362771;
      ConstraintLayout cardLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardLayout == null) {
        break missingId;
      }

      id = 2131362781;
      ConstraintLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = 2131362835;
      LinearLayout footnoteLayout = ViewBindings.findChildViewById(rootView, id);
      if (footnoteLayout == null) {
        break missingId;
      }

      id = 2131362837;
      LinearLayout badgeLayout = ViewBindings.findChildViewById(rootView, id);
      if (badgeLayout == null) {
        break missingId;
      }

      id = 2131362838;
      ConstraintLayout bodyLayout = ViewBindings.findChildViewById(rootView, id);
      if (bodyLayout == null) {
        break missingId;
      }

      id = 2131363995;
      TextView leadText = ViewBindings.findChildViewById(rootView, id);
      if (leadText == null) {
        break missingId;
      }

      id = 2131363996;
      TextView subText = ViewBindings.findChildViewById(rootView, id);
      if (subText == null) {
        break missingId;
      }

      id = 2131363997;
      ImageView leadImage = ViewBindings.findChildViewById(rootView, id);
      if (leadImage == null) {
        break missingId;
      }

      id = 2131363998;
      RelativeLayout leadLayout = ViewBindings.findChildViewById(rootView, id);
      if (leadLayout == null) {
        break missingId;
      }

      id = 2131363999;
      ImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = 2131364000;
      ImageView commentImage = ViewBindings.findChildViewById(rootView, id);
      if (commentImage == null) {
        break missingId;
      }

      id = 2131364001;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = 2131364002;
      LinearLayout detailLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailLayout == null) {
        break missingId;
      }

      id = 2131364006;
      RelativeLayout photoLayout = ViewBindings.findChildViewById(rootView, id);
      if (photoLayout == null) {
        break missingId;
      }

      id = 2131364007;
      CircleImageView sideAvatar = ViewBindings.findChildViewById(rootView, id);
      if (sideAvatar == null) {
        break missingId;
      }

      // This ID is numerically lower than the lookups just before it; the order of lookups only
      // decides which missing ID is reported first.
      id = 2131363994;
      ConstraintLayout overlayLayout = ViewBindings.findChildViewById(rootView, id);
      if (overlayLayout == null) {
        break missingId;
      }

      id = 2131364008;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = 2131364221;
      // Fetched as a plain View because it is passed to the nested binding's bind rather than
      // stored directly.
      View answerLayout = ViewBindings.findChildViewById(rootView, id);
      if (answerLayout == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so any failure raised inside the nested bind surfaces
      // before thumbImageOne and the later children are checked.
      LayoutAnswerType3NoMergeBinding binding_answerLayout = LayoutAnswerType3NoMergeBinding.bind(answerLayout);

      // The root view itself is also exposed as a field
      LinearLayout itemLayout = (LinearLayout) rootView;

      // Lookups resume against the whole rootView, not the nested region, so an ID is found here
      // even if its view sits inside answerLayout's subtree.
      id = 2131364476;
      ImageView thumbImageOne = ViewBindings.findChildViewById(rootView, id);
      if (thumbImageOne == null) {
        break missingId;
      }

      id = 2131364509;
      ImageView thumbImageTwo = ViewBindings.findChildViewById(rootView, id);
      if (thumbImageTwo == null) {
        break missingId;
      }

      // thumbImageThree's ID is higher than thumbImageFour's, so the field suffixes do not follow
      // ID order; map each field by its own assignment.
      id = 2131364572;
      ImageView thumbImageThree = ViewBindings.findChildViewById(rootView, id);
      if (thumbImageThree == null) {
        break missingId;
      }

      id = 2131364524;
      ImageView thumbImageFour = ViewBindings.findChildViewById(rootView, id);
      if (thumbImageFour == null) {
        break missingId;
      }

      id = 2131364525;
      ImageView thumbImageFive = ViewBindings.findChildViewById(rootView, id);
      if (thumbImageFive == null) {
        break missingId;
      }

      id = 2131365344;
      ImageView thumbImageSix = ViewBindings.findChildViewById(rootView, id);
      if (thumbImageSix == null) {
        break missingId;
      }

      id = 2131365345;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = 2131365415;
      LinearLayout rowLayoutOne = ViewBindings.findChildViewById(rootView, id);
      if (rowLayoutOne == null) {
        break missingId;
      }

      id = 2131365416;
      LinearLayout rowLayoutTwo = ViewBindings.findChildViewById(rootView, id);
      if (rowLayoutTwo == null) {
        break missingId;
      }

      id = 2131365424;
      LinearLayout rowLayoutThree = ViewBindings.findChildViewById(rootView, id);
      if (rowLayoutThree == null) {
        break missingId;
      }

      id = 2131365437;
      LinearLayout rowLayoutFour = ViewBindings.findChildViewById(rootView, id);
      if (rowLayoutFour == null) {
        break missingId;
      }

      id = 2131365457;
      LinearLayout rowLayoutFive = ViewBindings.findChildViewById(rootView, id);
      if (rowLayoutFive == null) {
        break missingId;
      }

      id = 2131365529;
      LinearLayout rowLayoutSix = ViewBindings.findChildViewById(rootView, id);
      if (rowLayoutSix == null) {
        break missingId;
      }

      id = 2131365966;
      RelativeLayout extraLayout = ViewBindings.findChildViewById(rootView, id);
      if (extraLayout == null) {
        break missingId;
      }

      id = 2131366022;
      TextView captionText = ViewBindings.findChildViewById(rootView, id);
      if (captionText == null) {
        break missingId;
      }

      id = 2131366023;
      LinearLayout shareLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareLayout == null) {
        break missingId;
      }

      id = 2131366024;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = 2131366373;
      ConstraintLayout panelLayout = ViewBindings.findChildViewById(rootView, id);
      if (panelLayout == null) {
        break missingId;
      }

      id = 2131366374;
      LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = 2131366836;
      RelativeLayout tagLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagLayout == null) {
        break missingId;
      }

      id = 2131367392;
      LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = 2131367393;
      TextView trailingText = ViewBindings.findChildViewById(rootView, id);
      if (trailingText == null) {
        break missingId;
      }

      id = 2131367394;
      LinearLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = 2131367562;
      CircleImageView sideCircle = ViewBindings.findChildViewById(rootView, id);
      if (sideCircle == null) {
        break missingId;
      }

      id = 2131367949;
      TextView metaTextOne = ViewBindings.findChildViewById(rootView, id);
      if (metaTextOne == null) {
        break missingId;
      }

      id = 2131367950;
      TextView metaTextTwo = ViewBindings.findChildViewById(rootView, id);
      if (metaTextTwo == null) {
        break missingId;
      }

      id = 2131367953;
      TextView metaTextThree = ViewBindings.findChildViewById(rootView, id);
      if (metaTextThree == null) {
        break missingId;
      }

      id = 2131368007;
      TextView metaTextFour = ViewBindings.findChildViewById(rootView, id);
      if (metaTextFour == null) {
        break missingId;
      }

      id = 2131368019;
      TextView metaTextFive = ViewBindings.findChildViewById(rootView, id);
      if (metaTextFive == null) {
        break missingId;
      }

      id = 2131368032;
      TextView metaTextSix = ViewBindings.findChildViewById(rootView, id);
      if (metaTextSix == null) {
        break missingId;
      }

      id = 2131368066;
      TextView metaTextSeven = ViewBindings.findChildViewById(rootView, id);
      if (metaTextSeven == null) {
        break missingId;
      }

      id = 2131368136;
      TextView metaTextEight = ViewBindings.findChildViewById(rootView, id);
      if (metaTextEight == null) {
        break missingId;
      }

      id = 2131368147;
      TextView metaTextNine = ViewBindings.findChildViewById(rootView, id);
      if (metaTextNine == null) {
        break missingId;
      }

      id = 2131368270;
      TextView metaTextTen = ViewBindings.findChildViewById(rootView, id);
      if (metaTextTen == null) {
        break missingId;
      }

      id = 2131368277;
      TextView metaTextEleven = ViewBindings.findChildViewById(rootView, id);
      if (metaTextEleven == null) {
        break missingId;
      }

      id = 2131368437;
      UIImgLabelList imgLabelList = ViewBindings.findChildViewById(rootView, id);
      if (imgLabelList == null) {
        break missingId;
      }

      id = 2131368529;
      ConstraintLayout imgLabelLayout = ViewBindings.findChildViewById(rootView, id);
      if (imgLabelLayout == null) {
        break missingId;
      }

      id = 2131368589;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded; itemLayout is passed twice, as the private
      // root and as the public field, and binding_answerLayout fills the answerLayout slot.
      return new LayoutItemFragmentCommunityPlazaBinding(itemLayout, tagText, footnoteText,
          coverImage, coverLayout, photoView, sideContainer, nicknameText, dateText, sideLayout,
          menuLayout, replyText, avatarView, cardLayout, infoLayout, footnoteLayout, badgeLayout,
          bodyLayout, leadText, subText, leadImage, leadLayout, profileImage, commentImage,
          descriptionText, detailLayout, photoLayout, sideAvatar, overlayLayout, countText,
          binding_answerLayout, itemLayout, thumbImageOne, thumbImageTwo, thumbImageThree,
          thumbImageFour, thumbImageFive, thumbImageSix, statusText, rowLayoutOne, rowLayoutTwo,
          rowLayoutThree, rowLayoutFour, rowLayoutFive, rowLayoutSix, extraLayout, captionText,
          shareLayout, labelText, panelLayout, headerLayout, tagLayout, footerLayout,
          trailingText, toolbarLayout, sideCircle, metaTextOne, metaTextTwo, metaTextThree,
          metaTextFour, metaTextFive, metaTextSix, metaTextSeven, metaTextEight, metaTextNine,
          metaTextTen, metaTextEleven, imgLabelList, imgLabelLayout, titleText);
    }
    // Reached only through a break; id still holds the failed lookup, and getResourceName turns it
    // into a name of the form package:type/entry. That call throws Resources.NotFoundException if
    // these resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so bind declares nothing; a layout missing any required child fails when bind is
    // called, not later when one of the fields is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
