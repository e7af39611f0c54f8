package app.shape;

/**
 * Implemented by objects whose shape appearance model can be set.
 */
public interface ShapeAppearanceListener {
  void setShapeAppearanceModel(ShapeAppearanceModel shapeAppearanceModel);
}
