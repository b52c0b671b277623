/*
 * Loads Drawables by integer resource id. open passes the stored context and the given theme to
 * DrawableLoader, and createCache builds a ResourceIdLoader that gets this object as its opener.
 */
package app.core;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

public final class DrawableResourceLoader implements LoaderFactory<Integer, Drawable>, ResourceOpener {
   public final Context context;

   public DrawableResourceLoader(Context context) {
      this.context = context;
   }

   @Override
   public Class<Drawable> getDataClass() {
      return Drawable.class;
   }

   @Override
   public void close(Object data) {
   }

   @Override
   public Object open(Resources.Theme theme, Resources resources, int resId) {
      // The stored context is passed twice, and the resources argument is not read.
      return DrawableLoader.load(this.context, this.context, resId, theme);
   }

   public ModelResourceLoader<Integer, Drawable> createCache(LoaderRegistry registry) {
      return new ResourceIdLoader(this.context, this);
   }
}
