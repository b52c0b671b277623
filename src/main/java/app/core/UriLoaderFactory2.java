/*
 * Declares building a DataFetcher for the data behind a Uri.
 */
package app.core;

import android.net.Uri;

public interface UriLoaderFactory2<Data> {
  DataFetcher<Data> buildLoader(Uri uri);
}
