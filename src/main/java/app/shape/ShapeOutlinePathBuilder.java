/*
 * Builds the outline of a rectangle whose corners and edges come from a ShapeAppearanceModel, and
 * can record shadow operations for each corner and edge on an OutlineShapeDrawable.
 * appendShapePath first computes every corner shape and the matrices placing it and its following
 * edge, then walks corners top-right, bottom-right, bottom-left, top-left, joining each to the
 * next with a straight edge. An edge overlapping a corner, as tested by intersectsBounds, goes
 * into a separate path unioned into the output at the end. Scratch paths, points and matrices are
 * reused fields, so one builder must not run two builds at once.
 */
package app.shape;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.BitSet;

import corners.CornerTreatment;

public final class ShapeOutlinePathBuilder {

    public final ShapePathSegment[] cornerSegments;
    public final Matrix[] cornerMatrices;
    public final Matrix[] edgeMatrices;
    public final PointF tempPoint;
    /**
     * Gathers edges that overlap a corner, each as its own contour, for the final union.
     */
    public final Path edgePath;
    /**
     * The rectangle itself, rebuilt at the start of every build.
     */
    public final Path boundsPath;
    public final ShapePathSegment edgeSegment;
    /**
     * Set true in the constructor and final, so the overlap test runs on every edge.
     */
    public final boolean shouldIntersectEdges;
    public final float[] tempPoints;
    public final float[] tempPoints2;
    public final Path tempCornerPath;
    public final Path tempInnerPath;

    public ShapeOutlinePathBuilder() {
        this.cornerSegments = new ShapePathSegment[4];
        this.cornerMatrices = new Matrix[4];
        this.edgeMatrices = new Matrix[4];
        this.tempPoint = new PointF();
        this.edgePath = new Path();
        this.boundsPath = new Path();
        this.edgeSegment = new ShapePathSegment();
        this.tempPoints = new float[2];
        this.tempPoints2 = new float[2];
        this.tempCornerPath = new Path();
        this.tempInnerPath = new Path();
        this.shouldIntersectEdges = true;
        for (int i = 0; i < 4; i++) {
            this.cornerSegments[i] = new ShapePathSegment();
            this.cornerMatrices[i] = new Matrix();
            this.edgeMatrices[i] = new Matrix();
        }
    }

    /**
     * The output path is rewound first, so earlier contents are lost; interpolation goes to every
     * corner treatment, and a null shadowHolder skips shadow recording.
     */
    public final void appendShapePath(ShapeAppearanceModel shapeAppearanceModel, float interpolation, RectF rectF, com.bumptech.glide.g_2 shadowHolder, Path path) {
        path.rewind();
        this.edgePath.rewind();
        this.boundsPath.rewind();
        this.boundsPath.addRect(rectF, Path.Direction.CW);
        // First pass: build each corner and the transforms placing that corner and the edge after it.
        for (int i = 0; i < 4; i++) {
            CornerSize cornerSize;
            if (i == 1) {
                cornerSize = shapeAppearanceModel.bottomRightCornerSize;
            } else if (i == 2) {
                cornerSize = shapeAppearanceModel.bottomLeftCornerSize;
            } else if (i == 3) {
                cornerSize = shapeAppearanceModel.topLeftCornerSize;
            } else {
                cornerSize = shapeAppearanceModel.topRightCornerSize;
            }
            CornerTreatment cornerTreatment;
            if (i == 1) {
                cornerTreatment = shapeAppearanceModel.bottomRightCorner;
            } else if (i == 2) {
                cornerTreatment = shapeAppearanceModel.bottomLeftCorner;
            } else if (i == 3) {
                cornerTreatment = shapeAppearanceModel.topLeftCorner;
            } else {
                cornerTreatment = shapeAppearanceModel.topRightCorner;
            }
            cornerTreatment.getClass();
            cornerTreatment.getCornerPath(this.cornerSegments[i], interpolation, cornerSize.getSize(rectF));
            int nextIndex = i + 1;
            // Rotation is ((i + 1) mod 4) * 90 degrees: 90 for top-right, 180 bottom-right, 270
            // bottom-left and 0 top-left, so each corner shape, built in its own local frame,
            // faces its corner.
            float rotation = (float) ((nextIndex % 4) * 90);
            this.cornerMatrices[i].reset();
            PointF pointF = this.tempPoint;
            if (i == 1) {
                pointF.set(rectF.right, rectF.bottom);
            } else if (i == 2) {
                pointF.set(rectF.left, rectF.bottom);
            } else if (i == 3) {
                pointF.set(rectF.left, rectF.top);
            } else {
                pointF.set(rectF.right, rectF.top);
            }
            this.cornerMatrices[i].setTranslate(pointF.x, pointF.y);
            // preRotate after setTranslate rotates local points first and then moves them to the
            // corner point.
            this.cornerMatrices[i].preRotate(rotation);
            float[] points = this.tempPoints;
            ShapePathSegment cornerSegment = this.cornerSegments[i];
            points[0] = cornerSegment.endX;
            points[1] = cornerSegment.endY;
            this.cornerMatrices[i].mapPoints(points);
            this.edgeMatrices[i].reset();
            // The edge frame starts where the corner ends in rectangle coordinates and shares its
            // rotation, so the edge leaves the corner in line with it.
            this.edgeMatrices[i].setTranslate(points[0], points[1]);
            this.edgeMatrices[i].preRotate(rotation);
        }
        // Second pass: join the corners with the edges between them.
        for (int i = 0; i < 4; i++) {
            float[] points = this.tempPoints;
            points[0] = 0.0f;
            // The corner's local start (0, startY) is mapped to rectangle coordinates; corner 0
            // opens the contour there and later corners are reached by a line from the previous
            // edge.
            points[1] = this.cornerSegments[i].startY;
            this.cornerMatrices[i].mapPoints(points);
            if (i == 0) {
                path.moveTo(points[0], points[1]);
            } else {
                path.lineTo(points[0], points[1]);
            }
            this.cornerSegments[i].applyToPath(this.cornerMatrices[i], path);
            if (shadowHolder != null) {
                ShapePathSegment cornerSegment = this.cornerSegments[i];
                Matrix matrix = this.cornerMatrices[i];
                OutlineShapeDrawable drawable = (OutlineShapeDrawable) shadowHolder.c;
                BitSet incompatibleShadowOps = drawable.incompatibleShadowOps;
                // Bits 0 to 3 stand for corners and 4 to 7 for edges; this one is cleared for
                // corner i.
                incompatibleShadowOps.set(i, false);
                ShadowOperation[] cornerOperations = drawable.cornerShadowOperations;
                cornerSegment.addConnectingShadow(cornerSegment.endShadowAngle);
                // Copies are kept because cornerMatrices are reset on the next build.
                Matrix matrixCopy = new Matrix(matrix);
                ArrayList list = new ArrayList<>(cornerSegment.shadowOperations);
                cornerOperations[i] = new PathShadowOperation(list, matrixCopy);
            }
            int indexForCorner = (i + 1) % 4;
            ShapePathSegment shapePathSegment = this.cornerSegments[i];
            points[0] = shapePathSegment.endX;
            points[1] = shapePathSegment.endY;
            this.cornerMatrices[i].mapPoints(points);
            float[] nextPoints = this.tempPoints2;
            nextPoints[0] = 0.0f;
            nextPoints[1] = this.cornerSegments[indexForCorner].startY;
            this.cornerMatrices[indexForCorner].mapPoints(nextPoints);
            // Edge length is the distance from this corner's end to the next corner's start, less
            // 0.001 and clamped at zero; points 80 apart give 79.999, and touching corners give 0.
            float max = Math.max(((float) Math.hypot(points[0] - nextPoints[0], points[1] - nextPoints[1])) - 0.001f, 0.0f);
            ShapePathSegment shapePathSegment3 = this.cornerSegments[i];
            points[0] = shapePathSegment3.endX;
            points[1] = shapePathSegment3.endY;
            this.cornerMatrices[i].mapPoints(points);
            if (i != 1 && i != 3) {
                Math.abs(rectF.centerY() - points[1]);
            } else {
                Math.abs(rectF.centerX() - points[0]);
            }
            ShapePathSegment edge = this.edgeSegment;
            // The reused edge segment is reset each pass and then drawn as one straight line of
            // that length along its local x axis.
            edge.reset(0.0f, 270.0f, 0.0f);
            (i != 1 ? i != 2 ? i != 3 ? shapeAppearanceModel.rightEdge : shapeAppearanceModel.topEdge : shapeAppearanceModel.leftEdge : shapeAppearanceModel.bottomEdge).getClass();
            edge.lineTo(max, 0.0f);
            Path edgeOutline = this.tempCornerPath;
            edgeOutline.reset();
            edge.applyToPath(this.edgeMatrices[i], edgeOutline);
            // An edge that overlaps the corner it leaves or the one it reaches is moved into
            // edgePath as its own contour instead of continuing the main path.
            if (this.shouldIntersectEdges && (intersectsBounds(edgeOutline, i) || intersectsBounds(edgeOutline, indexForCorner))) {
                edgeOutline.op(edgeOutline, this.boundsPath, Path.Op.DIFFERENCE);
                points[0] = 0.0f;
                points[1] = edge.startY;
                this.edgeMatrices[i].mapPoints(points);
                this.edgePath.moveTo(points[0], points[1]);
                edge.applyToPath(this.edgeMatrices[i], this.edgePath);
            } else {
                edge.applyToPath(this.edgeMatrices[i], path);
            }
            if (shadowHolder != null) {
                Matrix matrix = this.edgeMatrices[i];
                OutlineShapeDrawable drawable = (OutlineShapeDrawable) shadowHolder.c;
                drawable.incompatibleShadowOps.set(i + 4, false);
                ShadowOperation[] edgeOperations = drawable.edgeShadowOperations;
                edge.addConnectingShadow(edge.endShadowAngle);
                Matrix matrixCopy = new Matrix(matrix);
                ArrayList list = new ArrayList<>(edge.shadowOperations);
                edgeOperations[i] = new PathShadowOperation(list, matrixCopy);
            }
        }
        path.close();
        this.edgePath.close();
        // The union runs only when some edge was set aside.
        if (!this.edgePath.isEmpty()) {
            path.op(this.edgePath, Path.Op.UNION);
        }
    }

    /**
     * Draws corner i into tempInnerPath and intersects it into the given path in place, so the
     * caller's path is changed and a second call tests only what the first left.
     */
    public final boolean intersectsBounds(Path path, int i) {
        this.tempInnerPath.reset();
        ShapePathSegment shapePathSegment = this.cornerSegments[i];
        shapePathSegment.applyToPath(this.cornerMatrices[i], this.tempInnerPath);
        RectF rectF = new RectF();
        path.computeBounds(rectF, true);
        this.tempInnerPath.computeBounds(rectF, true);
        path.op(this.tempInnerPath, Path.Op.INTERSECT);
        path.computeBounds(rectF, true);
        // Any intersection with non-empty bounds counts as an overlap.
        return !rectF.isEmpty() || (rectF.width() > 1.0f && rectF.height() > 1.0f);
    }
}
