/*
 * Runnable that asks its Refreshable to refresh, always passing true.
 */
package app.core;

public class RefreshTask implements Runnable {
   public final Refreshable refresher;

   public RefreshTask(Refreshable refresher) {
      this.refresher = refresher;
   }

   @Override
   public void run() {
      this.refresher.refresh(true);
   }
}
