/*
 * Holds a named, indexed shape value with a hidden flag and builds the r_2 content that draws it:
 * createContent hands the drawable, the layer and this model to r_2, which can read the shape back
 * through the getters; the composition argument is not passed on.
 */
package app.shape2;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.animation.content.c_2;
import com.airbnb.lottie.animation.content.r_2;
import com.airbnb.lottie.i_2;
import com.airbnb.lottie.model.layer.a_2;

import model.ShapeValue;

public class ShapePath implements ContentModel {
  private final String name;
  private final int index;
  private final ShapeValue shapePath;
  private final boolean hidden;

  public ShapePath(String name, int index, ShapeValue shapePath, boolean hidden) {
    this.name = name;
    this.index = index;
    this.shapePath = shapePath;
    this.hidden = hidden;
  }

  @Override
  public c_2 createContent(
      LottieDrawable drawable, i_2 composition, a_2 layer) {
    return new r_2(drawable, layer, this);
  }

  public String getName() {
    return name;
  }

  public ShapeValue getShapePath() {
    return shapePath;
  }

  public boolean isHidden() {
    return hidden;
  }

  @Override
  public String toString() {
    // The index is exposed only here, through no getter.
    return "ShapePath{" + "name=" + name + ", index=" + index + '}';
  }
}
