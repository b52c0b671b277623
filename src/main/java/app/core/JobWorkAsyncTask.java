/*
 * Runs a service's queued job work on an AsyncTask background thread. Each pass dequeues one
 * JobWorkItem under the engine's lock, hands its intent to the service's handleCommand, then
 * completes that item under the same lock. The loop ends once params is null or the queue yields
 * no item.
 */
package app.core;

import android.app.job.JobParameters;
import android.app.job.JobWorkItem;
import android.os.AsyncTask;

import java.util.Objects;

public final class JobWorkAsyncTask extends AsyncTask {
   public final BackgroundService taskQueue;

   public JobWorkAsyncTask(BackgroundService service) {
      this.taskQueue = service;
   }

   // Takes queued work one item at a time, handles it and marks it complete, until none is left.
   @Override
   public Object doInBackground(Object[] params) {
      Void[] args = (Void[])params;

      while(true) {
         WorkEngine holder = this.taskQueue.binderHolder;
         Objects.requireNonNull(holder);
         JobEngine engine = (JobEngine)holder;
         Object lock = engine.lock;
         JobWorkItem item = null;
         // params is read under the engine's lock both here and before completing. A null value
         // means no work can be taken, which ends the task.
         synchronized(lock) {
            JobParameters jobParams = engine.params;
            if (jobParams != null) {
               item = jobParams.dequeueWork();
            }
         }

         QueuedWork work = null;
         if (item != null) {
            // The extras class loader is set to the service's loader so that custom Parcelable
            // extras in the intent can be unpacked.
            item.getIntent().setExtrasClassLoader(engine.service.getClassLoader());
            work = new QueuedWork(engine, item);
         }

         if (work == null) {
            return null;
         }

         this.taskQueue.handleCommand(work.item.getIntent());
         synchronized(work.engine.lock) {
            JobParameters jobParams = work.engine.params;
            // If params is null by the time the command returns, the item is left uncompleted and
            // the next pass ends the loop.
            if (jobParams != null) {
               jobParams.completeWork(work.item);
            }
         }
      }
   }

   @Override
   public void onCancelled(Object result) {
      Void value = (Void)result;
      // Both callbacks only check that the service reference is non-null.
      Objects.requireNonNull(this.taskQueue);
   }

   @Override
   public void onPostExecute(Object result) {
      Void value = (Void)result;
      Objects.requireNonNull(this.taskQueue);
   }
}
