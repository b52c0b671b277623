/*
 * Opens raw resources by integer id as AssetFileDescriptors and serves as both factory and opener
 * for a ResourceModelLoader. build hands that loader this object, whose open delegates to openFd
 * and whose close closes the descriptor open returned.
 */
package app.core;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;

import java.io.IOException;

public final class AssetFileDescriptorLoader implements ModelLoaderFactory<Integer, AssetFileDescriptor>, ResourceOpener {
  public final Context context;

  public AssetFileDescriptorLoader(Context context) {
    this.context = context;
  }

  public AssetFileDescriptor openFd(Resources resources, int i) {
    return resources.openRawResourceFd(i);
  }

  @Override
  public ModelLoader<Integer, AssetFileDescriptor> build(ModelRegistry key) {
    return new ResourceModelLoader<>(this.context, this);
  }

  @Override
  public void close(Object assetFileDescriptor) throws IOException {
    ((AssetFileDescriptor) assetFileDescriptor).close();
  }

  @Override
  public Class<AssetFileDescriptor> getDataClass() {
    return AssetFileDescriptor.class;
  }

  @Override
  public Object open(Resources.Theme theme, Resources resources, int i) {
    return this.openFd(resources, i);
  }
}
