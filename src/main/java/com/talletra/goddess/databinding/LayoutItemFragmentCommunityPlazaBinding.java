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
  public final RelativeLayout astroLayout;
  @NonNull
  public final GlideImageView ivAstroIcon;
  @NonNull
  public final LinearLayout astronomyInfoLayout;
  @NonNull
  public final TextView nicknameText;
  @NonNull
  public final TextView dateText;
  @NonNull
  public final LinearLayout astronomyInfoTagLayout;
  @NonNull
  public final LinearLayout menuLayout;
  @NonNull
  public final TextView replyText;
  @NonNull
  public final UIAvatar ciHeader;
  @NonNull
  public final ConstraintLayout commentList;
  @NonNull
  public final ConstraintLayout commentSwitchLayout;
  @NonNull
  public final LinearLayout commentTopLayout;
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
  public final ConstraintLayout horizontalVideoOuterView;
  @NonNull
  public final TextView countText;
  /**
   * A nested binding rather than a view: bind finds the included region's top view and wraps it,
   * so that region's children are read as fields of includeAnswer3.
   */
  @NonNull
  public final LayoutAnswerType3NoMergeBinding includeAnswer3;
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
  public final ImageView ivMore;
  @NonNull
  public final ImageView ivTagLabel;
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
  public final LinearLayout llAgainst;
  @NonNull
  public final LinearLayout llAgree;
  @NonNull
  public final LinearLayout llAnswer3;
  @NonNull
  public final LinearLayout rowLayoutFour;
  @NonNull
  public final LinearLayout rowLayoutFive;
  @NonNull
  public final LinearLayout rowLayoutSix;
  @NonNull
  public final RelativeLayout nonArticleRlLayout;
  @NonNull
  public final TextView captionText;
  @NonNull
  public final LinearLayout numberOfConsultants;
  @NonNull
  public final TextView tvViewNum;
  @NonNull
  public final ConstraintLayout placeholderLayout;
  @NonNull
  public final LinearLayout headerLayout;
  @NonNull
  public final RelativeLayout tagLayout;
  @NonNull
  public final LinearLayout tagImgLayout;
  @NonNull
  public final TextView tvConsultantsNum;
  @NonNull
  public final LinearLayout tagInfoLayout;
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
  public final TextView tvAll;
  @NonNull
  public final TextView tvAstroName;
  @NonNull
  public final TextView tvAstronomyContent;
  @NonNull
  public final TextView tvAstronomyTitle;
  @NonNull
  public final TextView tvCommentCount;
  @NonNull
  public final TextView tvCommentTotal;
  @NonNull
  public final TextView tvFortune;
  @NonNull
  public final TextView tvNickname;
  @NonNull
  public final TextView tvOnlyUser;
  @NonNull
  public final TextView tvTagInfo;
  @NonNull
  public final TextView tvTime;
  @NonNull
  public final UIImgLabelList uiLabelList;
  @NonNull
  public final ConstraintLayout videoOuterView;
  /**
   * Last lookup in bind, so its ID is checked only after every other child has been found.
   */
  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that instances come only from bind, which guarantees that every argument is
   * non-null. The parameter order must match the argument list in bind's return statement exactly,
   * since many neighboring parameters share a type and a swap would compile without error.
   */
  private LayoutItemFragmentCommunityPlazaBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tagText, @NonNull TextView footnoteText,
      @NonNull ImageView coverImage, @NonNull RelativeLayout astroLayout,
      @NonNull GlideImageView ivAstroIcon, @NonNull LinearLayout astronomyInfoLayout,
      @NonNull TextView nicknameText, @NonNull TextView dateText,
      @NonNull LinearLayout astronomyInfoTagLayout, @NonNull LinearLayout menuLayout,
      @NonNull TextView replyText, @NonNull UIAvatar ciHeader,
      @NonNull ConstraintLayout commentList, @NonNull ConstraintLayout commentSwitchLayout,
      @NonNull LinearLayout commentTopLayout, @NonNull LinearLayout badgeLayout,
      @NonNull ConstraintLayout bodyLayout, @NonNull TextView leadText,
      @NonNull TextView subText, @NonNull ImageView leadImage,
      @NonNull RelativeLayout leadLayout, @NonNull ImageView profileImage,
      @NonNull ImageView commentImage, @NonNull TextView descriptionText,
      @NonNull LinearLayout detailLayout, @NonNull RelativeLayout photoLayout,
      @NonNull CircleImageView sideAvatar, @NonNull ConstraintLayout horizontalVideoOuterView,
      @NonNull TextView countText, @NonNull LayoutAnswerType3NoMergeBinding includeAnswer3,
      @NonNull LinearLayout itemLayout, @NonNull ImageView ivMore,
      @NonNull ImageView ivTagLabel, @NonNull ImageView thumbImageThree,
      @NonNull ImageView thumbImageFour, @NonNull ImageView thumbImageFive,
      @NonNull ImageView thumbImageSix, @NonNull TextView statusText,
      @NonNull LinearLayout llAgainst, @NonNull LinearLayout llAgree,
      @NonNull LinearLayout llAnswer3, @NonNull LinearLayout rowLayoutFour,
      @NonNull LinearLayout rowLayoutFive, @NonNull LinearLayout rowLayoutSix,
      @NonNull RelativeLayout nonArticleRlLayout, @NonNull TextView captionText,
      @NonNull LinearLayout numberOfConsultants, @NonNull TextView tvViewNum,
      @NonNull ConstraintLayout placeholderLayout, @NonNull LinearLayout headerLayout,
      @NonNull RelativeLayout tagLayout, @NonNull LinearLayout tagImgLayout,
      @NonNull TextView tvConsultantsNum, @NonNull LinearLayout tagInfoLayout,
      @NonNull CircleImageView sideCircle, @NonNull TextView tvAll,
      @NonNull TextView tvAstroName, @NonNull TextView tvAstronomyContent,
      @NonNull TextView tvAstronomyTitle, @NonNull TextView tvCommentCount,
      @NonNull TextView tvCommentTotal, @NonNull TextView tvFortune,
      @NonNull TextView tvNickname, @NonNull TextView tvOnlyUser,
      @NonNull TextView tvTagInfo, @NonNull TextView tvTime,
      @NonNull UIImgLabelList uiLabelList, @NonNull ConstraintLayout videoOuterView,
      @NonNull TextView tvTitle) {
    // Plain assignments with no checks; @NonNull is only an annotation here, so correctness rests
    // on bind having rejected every null first.
    this.rootView = rootView;
    this.tagText = tagText;
    this.footnoteText = footnoteText;
    this.coverImage = coverImage;
    this.astroLayout = astroLayout;
    this.ivAstroIcon = ivAstroIcon;
    this.astronomyInfoLayout = astronomyInfoLayout;
    this.nicknameText = nicknameText;
    this.dateText = dateText;
    this.astronomyInfoTagLayout = astronomyInfoTagLayout;
    this.menuLayout = menuLayout;
    this.replyText = replyText;
    this.ciHeader = ciHeader;
    this.commentList = commentList;
    this.commentSwitchLayout = commentSwitchLayout;
    this.commentTopLayout = commentTopLayout;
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
    this.horizontalVideoOuterView = horizontalVideoOuterView;
    this.countText = countText;
    this.includeAnswer3 = includeAnswer3;
    this.itemLayout = itemLayout;
    this.ivMore = ivMore;
    this.ivTagLabel = ivTagLabel;
    this.thumbImageThree = thumbImageThree;
    this.thumbImageFour = thumbImageFour;
    this.thumbImageFive = thumbImageFive;
    this.thumbImageSix = thumbImageSix;
    this.statusText = statusText;
    this.llAgainst = llAgainst;
    this.llAgree = llAgree;
    this.llAnswer3 = llAnswer3;
    this.rowLayoutFour = rowLayoutFour;
    this.rowLayoutFive = rowLayoutFive;
    this.rowLayoutSix = rowLayoutSix;
    this.nonArticleRlLayout = nonArticleRlLayout;
    this.captionText = captionText;
    this.numberOfConsultants = numberOfConsultants;
    this.tvViewNum = tvViewNum;
    this.placeholderLayout = placeholderLayout;
    this.headerLayout = headerLayout;
    this.tagLayout = tagLayout;
    this.tagImgLayout = tagImgLayout;
    this.tvConsultantsNum = tvConsultantsNum;
    this.tagInfoLayout = tagInfoLayout;
    this.sideCircle = sideCircle;
    this.tvAll = tvAll;
    this.tvAstroName = tvAstroName;
    this.tvAstronomyContent = tvAstronomyContent;
    this.tvAstronomyTitle = tvAstronomyTitle;
    this.tvCommentCount = tvCommentCount;
    this.tvCommentTotal = tvCommentTotal;
    this.tvFortune = tvFortune;
    this.tvNickname = tvNickname;
    this.tvOnlyUser = tvOnlyUser;
    this.tvTagInfo = tvTagInfo;
    this.tvTime = tvTime;
    this.uiLabelList = uiLabelList;
    this.videoOuterView = videoOuterView;
    this.tvTitle = tvTitle;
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
      RelativeLayout astroLayout = ViewBindings.findChildViewById(rootView, id);
      if (astroLayout == null) {
        break missingId;
      }

      id = 2131362216;
      GlideImageView ivAstroIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAstroIcon == null) {
        break missingId;
      }

      id = 2131362217;
      LinearLayout astronomyInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (astronomyInfoLayout == null) {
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
      LinearLayout astronomyInfoTagLayout = ViewBindings.findChildViewById(rootView, id);
      if (astronomyInfoTagLayout == null) {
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
      UIAvatar ciHeader = ViewBindings.findChildViewById(rootView, id);
      if (ciHeader == null) {
        break missingId;
      }

      id = 2131362771;
      ConstraintLayout commentList = ViewBindings.findChildViewById(rootView, id);
      if (commentList == null) {
        break missingId;
      }

      id = 2131362781;
      ConstraintLayout commentSwitchLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentSwitchLayout == null) {
        break missingId;
      }

      id = 2131362835;
      LinearLayout commentTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentTopLayout == null) {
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
      ConstraintLayout horizontalVideoOuterView = ViewBindings.findChildViewById(rootView, id);
      if (horizontalVideoOuterView == null) {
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
      View includeAnswer3 = ViewBindings.findChildViewById(rootView, id);
      if (includeAnswer3 == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so any failure raised inside the nested bind surfaces
      // before ivMore and the later children are checked.
      LayoutAnswerType3NoMergeBinding binding_includeAnswer3 = LayoutAnswerType3NoMergeBinding.bind(includeAnswer3);

      // The root view itself is also exposed as a field
      LinearLayout itemLayout = (LinearLayout) rootView;

      // Lookups resume against the whole rootView, not the nested region, so an ID is found here
      // even if its view sits inside includeAnswer3's subtree.
      id = 2131364476;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = 2131364509;
      ImageView ivTagLabel = ViewBindings.findChildViewById(rootView, id);
      if (ivTagLabel == null) {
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
      LinearLayout llAgainst = ViewBindings.findChildViewById(rootView, id);
      if (llAgainst == null) {
        break missingId;
      }

      id = 2131365416;
      LinearLayout llAgree = ViewBindings.findChildViewById(rootView, id);
      if (llAgree == null) {
        break missingId;
      }

      id = 2131365424;
      LinearLayout llAnswer3 = ViewBindings.findChildViewById(rootView, id);
      if (llAnswer3 == null) {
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
      RelativeLayout nonArticleRlLayout = ViewBindings.findChildViewById(rootView, id);
      if (nonArticleRlLayout == null) {
        break missingId;
      }

      id = 2131366022;
      TextView captionText = ViewBindings.findChildViewById(rootView, id);
      if (captionText == null) {
        break missingId;
      }

      id = 2131366023;
      LinearLayout numberOfConsultants = ViewBindings.findChildViewById(rootView, id);
      if (numberOfConsultants == null) {
        break missingId;
      }

      id = 2131366024;
      TextView tvViewNum = ViewBindings.findChildViewById(rootView, id);
      if (tvViewNum == null) {
        break missingId;
      }

      id = 2131366373;
      ConstraintLayout placeholderLayout = ViewBindings.findChildViewById(rootView, id);
      if (placeholderLayout == null) {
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
      LinearLayout tagImgLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagImgLayout == null) {
        break missingId;
      }

      id = 2131367393;
      TextView tvConsultantsNum = ViewBindings.findChildViewById(rootView, id);
      if (tvConsultantsNum == null) {
        break missingId;
      }

      id = 2131367394;
      LinearLayout tagInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagInfoLayout == null) {
        break missingId;
      }

      id = 2131367562;
      CircleImageView sideCircle = ViewBindings.findChildViewById(rootView, id);
      if (sideCircle == null) {
        break missingId;
      }

      id = 2131367949;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = 2131367950;
      TextView tvAstroName = ViewBindings.findChildViewById(rootView, id);
      if (tvAstroName == null) {
        break missingId;
      }

      id = 2131367953;
      TextView tvAstronomyContent = ViewBindings.findChildViewById(rootView, id);
      if (tvAstronomyContent == null) {
        break missingId;
      }

      id = 2131368007;
      TextView tvAstronomyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAstronomyTitle == null) {
        break missingId;
      }

      id = 2131368019;
      TextView tvCommentCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentCount == null) {
        break missingId;
      }

      id = 2131368032;
      TextView tvCommentTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentTotal == null) {
        break missingId;
      }

      id = 2131368066;
      TextView tvFortune = ViewBindings.findChildViewById(rootView, id);
      if (tvFortune == null) {
        break missingId;
      }

      id = 2131368136;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = 2131368147;
      TextView tvOnlyUser = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlyUser == null) {
        break missingId;
      }

      id = 2131368270;
      TextView tvTagInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvTagInfo == null) {
        break missingId;
      }

      id = 2131368277;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = 2131368437;
      UIImgLabelList uiLabelList = ViewBindings.findChildViewById(rootView, id);
      if (uiLabelList == null) {
        break missingId;
      }

      id = 2131368529;
      ConstraintLayout videoOuterView = ViewBindings.findChildViewById(rootView, id);
      if (videoOuterView == null) {
        break missingId;
      }

      id = 2131368589;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded; itemLayout is passed twice, as the private
      // root and as the public field, and binding_includeAnswer3 fills the includeAnswer3 slot.
      return new LayoutItemFragmentCommunityPlazaBinding(itemLayout, tagText, footnoteText,
          coverImage, astroLayout, ivAstroIcon, astronomyInfoLayout, nicknameText, dateText, astronomyInfoTagLayout,
          menuLayout, replyText, ciHeader, commentList, commentSwitchLayout, commentTopLayout, badgeLayout,
          bodyLayout, leadText, subText, leadImage, leadLayout, profileImage, commentImage,
          descriptionText, detailLayout, photoLayout, sideAvatar, horizontalVideoOuterView, countText,
          binding_includeAnswer3, itemLayout, ivMore, ivTagLabel, thumbImageThree,
          thumbImageFour, thumbImageFive, thumbImageSix, statusText, llAgainst, llAgree,
          llAnswer3, rowLayoutFour, rowLayoutFive, rowLayoutSix, nonArticleRlLayout, captionText,
          numberOfConsultants, tvViewNum, placeholderLayout, headerLayout, tagLayout, tagImgLayout,
          tvConsultantsNum, tagInfoLayout, sideCircle, tvAll, tvAstroName, tvAstronomyContent,
          tvAstronomyTitle, tvCommentCount, tvCommentTotal, tvFortune, tvNickname, tvOnlyUser,
          tvTagInfo, tvTime, uiLabelList, videoOuterView, tvTitle);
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
