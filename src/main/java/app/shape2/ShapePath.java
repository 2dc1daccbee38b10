/*
 * Holds a named, indexed shape value with a hidden flag and builds the ShapeContent content that draws it:
 * createContent hands the drawable, the layer and this model to ShapeContent, which can read the shape back
 * through the getters; the composition argument is not passed on.
 */
package app.shape2;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.animation.content.Content;
import com.airbnb.lottie.animation.content.ShapeContent;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.model.layer.BaseLayer;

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
  public Content createContent(
      LottieDrawable drawable, LottieComposition composition, BaseLayer layer) {
    return new ShapeContent(drawable, layer, this);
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
