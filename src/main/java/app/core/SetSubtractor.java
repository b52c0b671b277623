/*
 * Action that removes the elements of one set from another, casting both stored objects to Set
 * when run.
 */
package app.core;

import java.util.Set;

public final class SetSubtractor implements Action {
   public final Object target;
   public final Object removed;

   public SetSubtractor(Object target, Object removed, int dummy) {
      this.target = target;
      this.removed = removed;
   }

   @Override
   public final void run() {
      Set<?> targetSet = (Set)this.target;
      Set<?> removedSet = (Set)this.removed;
      // removeAll is used when the target is no larger; otherwise each removed element is passed
      // to a CollectionConsumer over the target.
      if (targetSet.size() <= removedSet.size()) {
         targetSet.removeAll(removedSet);
      } else {
         removedSet.forEach(new CollectionConsumer(targetSet, 1));
      }
   }
}
