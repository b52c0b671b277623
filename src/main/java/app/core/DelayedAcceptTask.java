package app.core;

/** After the delay, queues the announcement as a pending task of the host. */
public class DelayedAcceptTask implements Runnable {
    public final AnnouncementManager manager;
    public final AnnouncementData data;
    public final int kind;

    public DelayedAcceptTask(AnnouncementManager manager, AnnouncementData data, int kind) {
        this.manager = manager;
        this.data = data;
        this.kind = kind;
    }

    @Override
    public void run() {
        manager.host.pendingTasks.add(new DelayedAnnouncementTask(manager, data, 0));
    }
}
