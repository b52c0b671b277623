package app.core;

/** Takes the class events that its listeners forward and hands them to its handler. */
public class DispatchHost {

    /** What is done with each forwarded class. */
    public interface Handler {
        void dispatch(ClassDescriptor descriptor);
    }

    /**
     * Public and not final, so the handler can be replaced after construction.
     */
    public Handler handler;

    public DispatchHost(Handler handler) {
        this.handler = handler;
    }
}
