package app.core;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Pair;

import java.util.concurrent.CountDownLatch;

public class MainThreadHandler extends Handler {
	public MainThreadHandler() {
        super(Looper.getMainLooper());
    }
    
    // Runs the posted runnable and then releases the waiting latch, if there is one.
    public void handleMessage(Message msg) {
        // Messages with any other what value are ignored.
        if (msg.what == 1) {
            Pair<Runnable, CountDownLatch> pair = (Pair<Runnable, CountDownLatch>)msg.obj;
            try {
				pair.first.run();
			} finally {
	            if (pair.second != null) {
	                pair.second.countDown();
	            }
			}
        }
    }
}
