package app.core;

/** The shared shown state of the announcements: once one has been shown, others stay hidden. */
public class ObserverList {
    /**
     * Volatile so a flag set on one thread is seen by readers on others.
     */
    public volatile boolean shown;

    public boolean isShown() {
        return shown;
    }

    public void setShown(boolean shown) {
        this.shown = shown;
    }

    public void set(boolean shown) {
        this.shown = shown;
    }
}
