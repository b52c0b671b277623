/*
 * Exposes the collections of a graph-like source by passing each request straight to the source,
 * and builds a sorted node list by waiting on jobs. sortedNodes registers two listeners on each
 * root job's result, one collecting into a shared list and index and one releasing a per-job
 * latch, then blocks until all latches open before sorting the collected list with a key function
 * over the same index.
 */
package app.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.concurrent.CountDownLatch;

public class ViewCollections extends CollectionProvider {
   public final CollectionSource source;
   public final ViewOwner owner;

   public ViewCollections(ViewOwner owner, CollectionSource source) {
      this.owner = owner;
      this.source = source;
   }

   @Override
   public Collection getChildren() {
      // Each getter returns whatever the source gives, without copying or filtering.
      return this.source.children();
   }

   @Override
   public Collection getParents() {
      return this.source.parents();
   }

   @Override
   public Collection getSiblings() {
      return this.source.siblings();
   }

   @Override
   public Collection getDescendants() {
      return this.source.descendants();
   }

   @Override
   public Collection getRoots() {
      return this.source.roots();
   }

   @Override
   public Collection getLeaves() {
      return this.source.leaves();
   }

   @Override
   public Collection getEdges() {
      return this.source.edges();
   }

   @Override
   public Collection getNodes() {
      return this.source.nodes();
   }

   @Override
   public Collection sortedNodes() {
      NodeCollection roots = this.source.roots();
      SortIndex index = SortIndex.create();
      ArrayList list = new ArrayList();
      ArrayList<CountDownLatch> latches = new ArrayList<>();
      Iterator iterator = ((NodeIterable)roots).iterator();

      // each job adds its result to the list once it completes
      while(iterator.hasNext()) {
         Job job = (Job)iterator.next();
         DirectExecutor executor = DirectExecutor.INSTANCE;
         CollectingCallback callback = new CollectingCallback(this, list, index, 1);
         job.result.addListener(new JobCallback(job, callback, 0), executor);
         // One latch per job, so the wait below covers every root job, not just the first to
         // complete.
         CountDownLatch done = new CountDownLatch(1);
         latches.add(done);
         job.result.addListener(done::countDown, executor);
      }

      // Blocks the caller until every job's result completes; with no roots there are no latches
      // and an empty list is returned at once.
      for (CountDownLatch done : latches) {
         awaitUninterruptibly(done);
      }

      // Sorts the results once every job has added its result to the list.
      list.sort(Comparator.comparing(new SortKeyFunction(index, 2)));
      return list;
   }

   /**
    * Waits through interruptions instead of giving up, then sets the interrupt flag again so
    * callers still see that an interrupt happened.
    */
   private static void awaitUninterruptibly(CountDownLatch latch) {
      boolean interrupted = false;
      while (true) {
         try {
            latch.await();
            break;
         } catch (InterruptedException e) {
            interrupted = true;
         }
      }
      if (interrupted) {
         Thread.currentThread().interrupt();
      }
   }
}
