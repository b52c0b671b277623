package app.core;

/** What a run shares with the factory that serves it: its attributes and the scheduler of its put-off actions. */
public class PipelineRuntime {
    public final Attributes2 attributes;
    /**
     * Each runtime makes its own scheduler, so runs never share put-off actions.
     */
    public final ActionScheduler scheduler = new ActionScheduler();

    public PipelineRuntime(Attributes2 attributes) {
        this.attributes = attributes;
    }
}
