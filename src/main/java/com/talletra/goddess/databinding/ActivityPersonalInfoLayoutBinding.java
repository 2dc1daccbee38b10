/*
 * Holds final, non-null references to forty-four views of a long form and to an included toolbar
 * binding, all set once by the constructor and never reassigned. The views are grouped by name
 * prefix into rows: RelativeLayouts paired with icon, label and value views, plus an avatar image,
 * a two-button radio group and a ConstraintLayout container. ActivityPersonalInfoLayoutBindingImpl
 * finds the views and passes them in field order.
 */
package com.talletra.goddess.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.talletra.goddess.libbase.view.image.GlideImageView;

public abstract class ActivityPersonalInfoLayoutBinding extends ViewDataBinding {
  /**
   * A plain View, so only generic View calls apply without a cast.
   */
  @NonNull
  public final View topDivider;

  @NonNull
  public final ImageView photoIcon;

  /**
   * nameIcon, nameLabel and nameValue have no row field of their own.
   */
  @NonNull
  public final ImageView nameIcon;

  @NonNull
  public final ImageView signIcon;

  @NonNull
  public final TextView nameLabel;

  /**
   * The only ConstraintLayout among these references.
   */
  @NonNull
  public final ConstraintLayout infoLayout;

  @NonNull
  public final TextView nameValue;

  @NonNull
  public final GlideImageView avatarView;

  /**
   * The avatar group is avatarRow, photoIcon and avatarView; the image is a GlideImageView rather
   * than an ImageView.
   */
  @NonNull
  public final RelativeLayout avatarRow;

  @NonNull
  public final ImageView birthIcon;

  @NonNull
  public final TextView birthLabel;

  @NonNull
  public final RelativeLayout birthRow;

  @NonNull
  public final TextView birthValue;

  @NonNull
  public final RelativeLayout heightRow;

  @NonNull
  public final TextView heightValue;

  @NonNull
  public final ImageView heightIcon;

  @NonNull
  public final TextView heightLabel;

  @NonNull
  public final RelativeLayout weightRow;

  @NonNull
  public final TextView weightLabel;

  @NonNull
  public final ImageView weightIcon;

  @NonNull
  public final TextView weightValue;

  @NonNull
  public final RelativeLayout incomeRow;

  @NonNull
  public final TextView incomeValue;

  @NonNull
  public final ImageView incomeIcon;

  @NonNull
  public final TextView incomeLabel;

  @NonNull
  public final RelativeLayout educationRow;

  @NonNull
  public final TextView educationValue;

  @NonNull
  public final ImageView educationIcon;

  @NonNull
  public final TextView educationLabel;

  @NonNull
  public final RelativeLayout marriageRow;

  /**
   * The marriage group has a value and a hint but no icon or label field, unlike the birth,
   * height, weight, income, education and hobby groups.
   */
  @NonNull
  public final TextView marriageValue;

  @NonNull
  public final TextView marriageHint;

  @NonNull
  public final RelativeLayout cityRow;

  /**
   * maleRadio and femaleRadio are exposed alongside genderGroup, so callers can check either
   * button directly or read the group's checked id.
   */
  @NonNull
  public final RadioButton maleRadio;

  @NonNull
  public final RadioGroup genderGroup;

  @NonNull
  public final RadioButton femaleRadio;

  /**
   * The city group has an icon and a value but no label field.
   */
  @NonNull
  public final ImageView cityIcon;

  @NonNull
  public final TextView cityValue;

  @NonNull
  public final RelativeLayout hobbyRow;

  @NonNull
  public final TextView hobbyValue;

  @NonNull
  public final ImageView hobbyIcon;

  @NonNull
  public final TextView hobbyLabel;

  /**
   * signRow pairs with signValue and with signIcon, which is declared near the top; there is no
   * sign label field.
   */
  @NonNull
  public final RelativeLayout signRow;

  @NonNull
  public final TextView signValue;

  /**
   * A nested binding rather than a view; the subclass forwards invalidation, pending checks and
   * lifecycle owner to it.
   */
  @NonNull
  public final LayoutBaseToolbarViewBinding toolbar;

  /**
   * Forty-five references follow _localFieldCount in field order. Many neighbours share a type
   * (TextView, ImageView, RelativeLayout), so a swapped argument still compiles and would attach a
   * field to the wrong view.
   */
  protected ActivityPersonalInfoLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View topDivider, ImageView photoIcon, ImageView nameIcon,
      ImageView signIcon, TextView nameLabel, ConstraintLayout infoLayout, TextView nameValue,
      GlideImageView avatarView, RelativeLayout avatarRow, ImageView birthIcon,
      TextView birthLabel, RelativeLayout birthRow, TextView birthValue,
      RelativeLayout heightRow, TextView heightValue, ImageView heightIcon, TextView heightLabel,
      RelativeLayout weightRow, TextView weightLabel, ImageView weightIcon, TextView weightValue,
      RelativeLayout incomeRow, TextView incomeValue, ImageView incomeIcon, TextView incomeLabel,
      RelativeLayout educationRow, TextView educationValue, ImageView educationIcon,
      TextView educationLabel, RelativeLayout marriageRow, TextView marriageValue,
      TextView marriageHint, RelativeLayout cityRow, RadioButton maleRadio, RadioGroup genderGroup,
      RadioButton femaleRadio, ImageView cityIcon, TextView cityValue, RelativeLayout hobbyRow,
      TextView hobbyValue, ImageView hobbyIcon, TextView hobbyLabel, RelativeLayout signRow,
      TextView signValue, LayoutBaseToolbarViewBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topDivider = topDivider;
    this.photoIcon = photoIcon;
    this.nameIcon = nameIcon;
    this.signIcon = signIcon;
    this.nameLabel = nameLabel;
    this.infoLayout = infoLayout;
    this.nameValue = nameValue;
    this.avatarView = avatarView;
    this.avatarRow = avatarRow;
    this.birthIcon = birthIcon;
    this.birthLabel = birthLabel;
    this.birthRow = birthRow;
    this.birthValue = birthValue;
    this.heightRow = heightRow;
    this.heightValue = heightValue;
    this.heightIcon = heightIcon;
    this.heightLabel = heightLabel;
    this.weightRow = weightRow;
    this.weightLabel = weightLabel;
    this.weightIcon = weightIcon;
    this.weightValue = weightValue;
    this.incomeRow = incomeRow;
    this.incomeValue = incomeValue;
    this.incomeIcon = incomeIcon;
    this.incomeLabel = incomeLabel;
    this.educationRow = educationRow;
    this.educationValue = educationValue;
    this.educationIcon = educationIcon;
    this.educationLabel = educationLabel;
    this.marriageRow = marriageRow;
    this.marriageValue = marriageValue;
    this.marriageHint = marriageHint;
    this.cityRow = cityRow;
    this.maleRadio = maleRadio;
    this.genderGroup = genderGroup;
    this.femaleRadio = femaleRadio;
    this.cityIcon = cityIcon;
    this.cityValue = cityValue;
    this.hobbyRow = hobbyRow;
    this.hobbyValue = hobbyValue;
    this.hobbyIcon = hobbyIcon;
    this.hobbyLabel = hobbyLabel;
    this.signRow = signRow;
    this.signValue = signValue;
    this.toolbar = toolbar;
  }
}
