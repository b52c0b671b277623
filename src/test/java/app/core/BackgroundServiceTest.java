package app.core;

import static org.junit.Assert.assertEquals;

import android.app.job.IJobCallback;
import android.app.job.JobParameters;
import android.app.job.JobWorkItem;
import android.content.Intent;
import android.os.Binder;
import android.os.IInterface;

import java.lang.reflect.Proxy;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The background service: a started job's queued work is handled in order, each item completed. */
@RunWith(RobolectricTestRunner.class)
public class BackgroundServiceTest {

    public static class RecordingService extends BackgroundService {
        final List<String> handled = new ArrayList<>();

        @Override
        public void handleCommand(Intent intent) {
            handled.add(intent.getAction());
        }
    }

    @Test
    public void drainsTheJobsWorkQueueThroughHandleCommand() throws Exception {
        ArrayDeque<JobWorkItem> queue = new ArrayDeque<>(
                List.of(new JobWorkItem(new Intent("first")), new JobWorkItem(new Intent("second"))));
        List<Integer> completed = new ArrayList<>();
        // The scheduler's side of the job: it hands out the queued work and takes completions.
        IJobCallback scheduler = (IJobCallback) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {IJobCallback.class}, (proxy, method, args) -> {
                    if (method.getName().equals("dequeueWork")) {
                        // poll gives null once the queue is empty, which tells the service there
                        // is no more work.
                        return queue.poll();
                    }
                    // completeWork's second argument is the work id. Other calls answer null.
                    return method.getName().equals("completeWork") ? completed.add((Integer) args[1]) : null;
                });
        Binder binder = new Binder() {
            @Override
            public IInterface queryLocalInterface(String descriptor) {
                // The callback is looked up through queryLocalInterface, so the proxy is used
                // directly, with no binder transaction.
                return scheduler;
            }
        };
        JobParameters job = new JobParameters(binder, null, 7, null, null, null, 0, false, false, false,
                null, null, null);
        RecordingService service = Robolectric.buildService(RecordingService.class).create().get();

        ((BinderServiceDelegate) service.binderHolder).engine.onStartJob(job);
        // Waits at most five seconds, so a stalled service fails the test instead of hanging it.
        service.task.get(5, TimeUnit.SECONDS);

        assertEquals(List.of("first", "second"), service.handled);
        // Each of the two items must be completed, not just handled.
        assertEquals(2, completed.size());
    }
}
