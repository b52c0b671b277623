/*
 * Supplies a registry built by RegistryInitializer.create from the loader, module list and
 * options, inside a trace section. The initializing flag catches a get call made while create is
 * still running and throws instead of recursing. The flag is reset in finally, so after a failed
 * create a later call can try again. Nothing here caches the result, so each get builds it again.
 */
package app.core;

import android.os.Trace;

import java.util.List;

public class RegistrySupplier implements LazySupplier {
   public final ImageLoader factory;
   public final List modules;
   public final LoaderModule options;
   public boolean initializing;

   public RegistrySupplier(ImageLoader factory, List modules, LoaderModule options) {
      this.factory = factory;
      this.modules = modules;
      this.options = options;
   }

   @Override
   public Object get() {
      if (this.initializing) {
         throw new IllegalStateException("Recursive Registry initialization! In your AppGlideModule and LibraryGlideModules, Make sure you're using the provided Registry rather calling glide.getRegistry()!");
      } else {
         Trace.beginSection("Glide registry");
         this.initializing = true;
         try {
            return RegistryInitializer.create(this.factory, this.modules, this.options);
         } finally {
            this.initializing = false;
            Trace.endSection();
         }
      }
   }
}
