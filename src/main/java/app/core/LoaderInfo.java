package app.core;

public class LoaderInfo<D> extends ObservableValue<D> {
   @Override
   public void fail() {
      // Throwing null raises a NullPointerException here.
      throw null;
   }

   @Override
   public void fail2() {
      throw null;
   }

   @Override
   public void addListener(Callback<? super D> listener) {
      super.addListener(listener);
   }

   @Override
   public void setValue(D value) {
      super.setValue(null);
   }

   @Override
   public String toString() {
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
