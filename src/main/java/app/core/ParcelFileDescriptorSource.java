/*
 * A DataRewinder over a ParcelFileDescriptor that passes rewind to a Rewinder built from it; close
 * does nothing.
 */
package app.core;

import android.os.Build;
import android.os.ParcelFileDescriptor;

public final class ParcelFileDescriptorSource implements DataRewinder {
   public final Rewinder rewinder;

   public ParcelFileDescriptorSource(ParcelFileDescriptor descriptor) {
      this.rewinder = new Rewinder(descriptor);
   }

   public static boolean isNotRobolectric() {
      // true ^ x equals !x, so this is false only when the fingerprint equals "robolectric".
      return true ^ "robolectric".equals(Build.FINGERPRINT);
   }

   public void close() {
   }

   @Override
   public ParcelFileDescriptor rewind() {
      return this.rewinder.rewind();
   }
}
