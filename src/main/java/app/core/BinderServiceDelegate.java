package app.core;

import android.app.job.JobParameters;
import android.app.job.JobServiceEngine;
import android.os.IBinder;

/**
 * Binds the service to the job scheduler: a started job hands its parameters over and starts the
 * service's worker task, which drains the job's work queue under the lock.
 */
public class BinderServiceDelegate extends JobEngine {
    public final JobServiceEngine engine;

    public BinderServiceDelegate(BackgroundService service) {
        super(service);
        this.engine = new JobServiceEngine(service) {
            @Override
            public boolean onStartJob(JobParameters jobParams) {
                // The parameters are stored under the lock before the task starts, so the worker
                // finds them.
                synchronized (lock) {
                    params = jobParams;
                }
                BinderServiceDelegate.this.service.startTask(false);
                // True tells the scheduler that the job keeps running after this returns.
                return true;
            }

            @Override
            public boolean onStopJob(JobParameters jobParams) {
                synchronized (lock) {
                    // Cleared under the same lock that the worker drains the queue under.
                    params = null;
                }
                // True asks the scheduler to reschedule the job.
                return true;
            }
        };
    }

    public IBinder getBinder() {
        return engine.getBinder();
    }
}
