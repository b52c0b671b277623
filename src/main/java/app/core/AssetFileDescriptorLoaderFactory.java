/*
 * Supplies loaders that read content URIs as AssetFileDescriptor values. build hands this factory
 * to a ContentUriLoader, and buildFetcher makes one AssetFileDescriptorFetcher per Uri, bound to
 * the resolver given at construction.
 */
package app.core;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;

public final class AssetFileDescriptorLoaderFactory implements LoaderFactory<Uri, AssetFileDescriptor>, UriFetcherFactory<AssetFileDescriptor> {
   public final ContentResolver resolver;

   public AssetFileDescriptorLoaderFactory(ContentResolver resolver) {
      this.resolver = resolver;
   }

   @Override
   public Fetcher<AssetFileDescriptor> buildFetcher(Uri uri) {
      return new AssetFileDescriptorFetcher(this.resolver, uri);
   }

   @Override
   public DataLoader<Uri, AssetFileDescriptor> build(LoaderRegistry registry) {
      // The registry argument is not read, so every loader built here shares this factory and its
      // resolver.
      return new ContentUriLoader<>(this);
   }
}
