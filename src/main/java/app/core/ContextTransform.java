/*
 * Transforms a resource of type T to a target width and height, using a context.
 */
package app.core;

import android.content.Context;

public interface ContextTransform<T> extends Digestible {
  Resource<T> transform(Context context, Resource<T> resource, int width, int height);
}
