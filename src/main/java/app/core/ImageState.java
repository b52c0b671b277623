/*
 * Holds an image element's name, position, size and transform matrix; the matrix can be replaced
 * through the Transformable interface.
 */
package app.core;

import android.graphics.Matrix;

public class ImageState extends GraphicsElement implements Transformable
{
  public String name;
  public Length x, y, width, height;
  public Matrix matrix;
  @Override
  public void setMatrix(Matrix matrix)
  {
    this.matrix = matrix;
  }
  @Override
  public String getKind()
  {
    return "image";
  }
}
