/*
 * Base for a service whose subclasses handle intents through handleCommand, with work run by a
 * JobWorkAsyncTask on the shared AsyncTask thread pool. onCreate installs a BinderServiceDelegate,
 * which onBind exposes, and onStartCommand schedules nothing itself.
 */
package app.core;

import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.IBinder;

import java.util.HashMap;

public abstract class BackgroundService extends Service {
     public static final HashMap<ComponentName, Object> instances = new HashMap();
     public ServiceDelegate binderHolder;

     @Override
     public IBinder onBind(Intent intent) {
          // Before onCreate has stored the delegate this returns null; the cast relies on
          // binderHolder holding the BinderServiceDelegate that onCreate creates.
          return this.binderHolder != null ? ((BinderServiceDelegate) this.binderHolder).getBinder() : null;
     }

     public abstract void handleCommand(Intent intent);

     public JobWorkAsyncTask task;

     @Override
     public void onCreate() {
          super.onCreate();
          this.binderHolder = new BinderServiceDelegate(this);
     }

     @Override
     public void onDestroy() {
          super.onDestroy();
     }

     @Override
     public int onStartCommand(Intent startIntent, int startArgId1, int startArgId2) {
          // START_NOT_STICKY means the system does not recreate the service after killing its
          // process unless it is started again.
          return START_NOT_STICKY;
     }

     // starts the worker task unless one is already running
     public void startTask(boolean background) {
          if (this.task == null) {
               this.task = new JobWorkAsyncTask(this);
               this.task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
          }

     }
}
