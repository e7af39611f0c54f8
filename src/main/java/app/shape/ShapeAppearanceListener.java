package app.shape;

import com.google.android.material.shape.ShapeAppearanceModel;

/**
 * Implemented by objects whose shape appearance model can be set.
 */
public interface ShapeAppearanceListener {
  void setShapeAppearanceModel(ShapeAppearanceModel shapeAppearanceModel);
}
