/*
 * Builds a disk cache whose directory comes from CacheDirSupplier with the name
 * "image_manager_disk_cache", limited to 262144000 (250 × 1024 × 1024).
 */
package app.core;

import android.content.Context;

public final class ImageDiskCacheFactory extends DiskCacheFactoryBase {
  public ImageDiskCacheFactory(Context context) {
    super(new CacheDirSupplier(context, "image_manager_disk_cache"), 262144000L);
  }
}
