/*
 * Keeps a shared active count on an ObservableValue, adding one for each subscriber that turns
 * active and removing one when it turns inactive. onActive runs when the count leaves zero and
 * onInactive when it returns to zero. After an active switch, setActive pushes the current value
 * to this subscriber. Subclasses supply isReady and may override onReset.
 */
package app.core;

public abstract class ActiveCounter {

    public ObservableValue counter;
    public boolean active;
    public ValueObserver owner;
    public int count;


   public void setActive(boolean active) {
      if(active != this.active) {
         this.active = active;
         ObservableValue counter = this.counter;
         int delta = active ? 1 : -1;
         int previous = counter.activeCount;
         counter.activeCount = delta + previous;
         // The flag blocks reentry, so a nested setActive from a callback only changes activeCount
         // and the outer loop sees the change on its next pass. Example: the count goes 0→1 and
         // onActive runs; if onActive drops it to 0, the loop then calls onInactive and stops once
         // previous equals current.
         if(!counter.changingActiveState) {
            counter.changingActiveState = true;
            try {
               // keep notifying until the count stops changing under the callbacks
               while(true) {
                  int current = counter.activeCount;
                  if(previous == current) {
                     break;
                  }
                  boolean becameInactive = previous > 0 && current == 0;
                  if(previous == 0 && current > 0) {
                     counter.onActive();
                  } else if(becameInactive) {
                     counter.onInactive();
                  }
                  previous = current;
               }
            } finally {
               // Clearing the flag in finally lets later calls notify again even if a callback
               // throws.
               counter.changingActiveState = false;
            }
         }
         // Reads this.active again because a callback may have switched this subscriber back
         // during the loop.
         if(this.active) {
            this.counter.dispatchValue(this);
         }
      }

   }

   public void onReset() {}

   public abstract boolean isReady();
}
