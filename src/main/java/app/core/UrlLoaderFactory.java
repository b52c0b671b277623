/*
 * Builds a URL loader that delegates to the registry's loader from UrlModel to InputStream.
 */
package app.core;

import java.io.InputStream;
import java.net.URL;

public class UrlLoaderFactory implements ModelLoaderFactory<URL, InputStream> {
   @Override
   public ModelLoader<URL, InputStream> build(ModelRegistry registry) {
      return new UrlLoader(registry.getLoader(UrlModel.class, InputStream.class));
   }
}
