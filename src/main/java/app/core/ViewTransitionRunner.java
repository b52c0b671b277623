/*
 * When run, ends the target view's transition first and then completes the target's callback.
 */
package app.core;

public class ViewTransitionRunner implements Runnable {
   public final TransitionTarget view;

   public ViewTransitionRunner(TransitionTarget target) {
      this.view = target;
   }

   @Override
   public void run() {
      TransitionTarget target = this.view;
      target.view.endViewTransition(target.transition);
      this.view.callback.complete();
   }
}
