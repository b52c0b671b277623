package app.core;

import android.content.ContentResolver;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

/**
 * Supplies loaders that read content URIs as ParcelFileDescriptor values. build hands this factory
 * to a ContentUriLoader, and buildFetcher makes one ParcelFileDescriptorFetcher per Uri, bound to
 * the resolver given at construction.
 */
public class ParcelFileDescriptorLoaderFactory implements LoaderFactory<Uri, ParcelFileDescriptor>, UriFetcherFactory<ParcelFileDescriptor> {
   public final ContentResolver resolver;

   public ParcelFileDescriptorLoaderFactory(ContentResolver resolver) {
      this.resolver = resolver;
   }

   @Override
   public Fetcher<ParcelFileDescriptor> buildFetcher(Uri uri) {
      return new ParcelFileDescriptorFetcher(this.resolver, uri);
   }

   @Override
   public DataLoader<Uri, ParcelFileDescriptor> build(LoaderRegistry registry) {
      return new ContentUriLoader<>(this);
   }
}
