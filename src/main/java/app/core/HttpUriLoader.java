package app.core;

import android.net.Uri;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Loads {@link Uri Uris} with http or https schemes by turning them into
 * {@link UrlModel} instances and passing them to a delegate
 * {@link ModelLoader}.
 *
 * @param <Data> The type of data that the loader will return.
 */
public class HttpUriLoader<Data> implements ModelLoader<Uri, Data>
{

  /**
   * Scheme matching is case-sensitive and exact, so only lowercase http and https are handled.
   */
  public static final Set<String> httpSchemes = Collections.unmodifiableSet(
    new HashSet<>(Arrays.asList("http", "https")));

  public final ModelLoader<UrlModel, Data> delegate;

  public HttpUriLoader(ModelLoader<UrlModel, Data> delegate)
  {
    this.delegate = delegate;
  }

  @Override
  public LoadData buildLoadData(Uri uri, int width, int height,
                                          LoadOptions options)
  {
    // The whole Uri string becomes the URL model; width, height and options pass through
    // unchanged.
    return delegate.buildLoadData(new UrlModel(uri.toString()), width, height, options );
  }

  @Override
  public boolean handles(Uri uri)
  {
    // A Uri with no scheme gives null, which is not in the set, so it is not handled.
    return httpSchemes.contains(uri.getScheme());
  }
}
