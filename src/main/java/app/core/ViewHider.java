/*
 * Runnable that hides its OverlayView by setting visibility to 8 when run. A null view throws
 * NullPointerException before any call is made on it.
 */
package app.core;

import java.util.Objects;

public class ViewHider implements Runnable {
   public final OverlayView view;

   public ViewHider(OverlayView view) {
      this.view = view;
   }

   @Override
   public void run() {
      Objects.requireNonNull(this.view);
      Objects.requireNonNull(this.view);
      // 8 = GONE
      this.view.setVisibility(8);
   }
}
