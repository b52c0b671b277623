/*
 * ObservableValue subclass whose onActive and onInactive throw NullPointerException (throw null).
 * The remaining overrides only delegate to the parent class, apart from toString.
 */
package app.core;

public class LoaderInfo<D> extends ObservableValue<D> {
   @Override
   public void onActive() {
      throw null;
   }

   @Override
   public void onInactive() {
      throw null;
   }

   @Override
   public void removeObserver(Callback<? super D> listener) {
      super.removeObserver(listener);
   }

   @Override
   public void setValue(D value) {
      super.setValue(value);
   }

   @Override
   public String toString() {
      // Produces "LoaderInfo{" followed by the identity hash in hex, " #0 : ", whatever
      // TagFormatter.appendTag writes for null, then "}}".
      StringBuilder builder = new StringBuilder(64);
      builder.append("LoaderInfo{");
      builder.append(Integer.toHexString(System.identityHashCode(this)));
      builder.append(" #");
      builder.append(0);
      builder.append(" : ");
      TagFormatter.appendTag(null, builder);
      builder.append("}}");
      return builder.toString();
   }
}
