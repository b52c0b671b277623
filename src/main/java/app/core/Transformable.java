package app.core;

import android.graphics.Matrix;

/** A drawable state that takes a transform matrix. */
public interface Transformable {
    String getKind();
    void setMatrix(Matrix matrix);
}
