package app.core;

/** The scratch of steps that keep no state: entering, exiting and leaving change nothing. */
public class DefaultScratch implements Scratch {
    /**
     * All three callbacks are empty, so one instance can serve every step.
     */
    @Override
    public void onEnter() {
    }

    @Override
    public void onExit() {
    }

    @Override
    public void onLeave() {
    }
}
