package app.core;

public final class ListenerGuard {
    public boolean canceled;
    public boolean cancelInProgress;
    public CancelListener listener;

    /**
     * Waits out any running cancel(). If the guard is already canceled and the listener changes,
     * the new listener, if not null, is called at once, outside the lock.
     */
    public void setListener(CancelListener listener) {
        synchronized (this) {
            // waits until a running cancel() has finished calling the previous listener
            while (true) {
                boolean waiting = this.cancelInProgress;
                if (!waiting) {
                    // Setting the same listener again does nothing and never calls it twice.
                    if (this.listener != listener) {
                        this.listener = listener;
                        if (!this.canceled || listener == null) {
                            return;
                        }
                        break;
                    } else {
                        return;
                    }
                } else {
                    try {
                        wait();
                    } catch (InterruptedException e) {
                    }
                }
            }
        }
        listener.onCancel();
    }

    /**
     * Only the first call does anything. The listener runs outside the lock, so it may call back
     * into this guard.
     */
    public void cancel() {
        CancelListener l;
        synchronized (this) {
            if (!this.canceled) {
                this.canceled = true;
                this.cancelInProgress = true;
                l = this.listener;
            } else {
                return;
            }
        }
        if (l != null) {
            try {
                l.onCancel();
            } catch (Throwable th) {
                // Even if the listener throws, the flag is cleared and waiters are woken before
                // the throwable is rethrown.
                synchronized (this) {
                    this.cancelInProgress = false;
                    notifyAll();
                    throw th;
                }
            }
        }
        synchronized (this) {
            this.cancelInProgress = false;
            notifyAll();
        }
    }
}
