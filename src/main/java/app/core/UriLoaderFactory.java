/*
 * A model loader for Uri models: handles accepts media content URIs, and build pairs a UriKey with
 * a UriFileLoader on the stored context, without using size or options.
 */
package app.core;

import android.content.Context;
import android.net.Uri;

public final class UriLoaderFactory implements ModelLoader {
   public final Context context;

   public UriLoaderFactory(Context context) {
      super();
      this.context = context;
   }

   public ModelResult build(Object model, int width, int height, LoadOptions options) {
      return new ModelResult(new UriKey((Uri)model), new UriFileLoader(this.context, (Uri)model));
   }

   public boolean handles(Object model) {
      return AppUtils.isMediaContentUri((Uri)model);
   }
}
