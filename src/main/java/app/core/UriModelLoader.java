package app.core;

import android.net.Uri;

import java.io.InputStream;

/**
 * A factory for a {@link UriLoader} that loads {@link InputStream}s for {@link String} models
 * by delegating to the loader registered for {@link Uri}s.
 *
 * @see UriLoader
 */
public class UriModelLoader implements ModelLoaderFactory<String, InputStream> {

  @Override
  public ModelLoader<String, InputStream> build(ModelRegistry multiFactory) {
    // The Uri-to-InputStream loader is looked up from the registry on every build, and the String
    // loader wraps it.
    return new UriLoader<>(multiFactory.build(Uri.class, InputStream.class));
  }
}
