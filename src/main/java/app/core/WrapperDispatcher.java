package app.core;

/** Hands a posted request's message to its wrapper, in the argument order of each wrapper kind. */
public class WrapperDispatcher {
    public static void dispatchPrimary(Object host, Object source, Wrapper6 wrapper, String message, Object extra, Object callback) {
        // Host and source reach the wrapper in the order they were received.
        wrapper.deliver(host, source, message, extra, callback);
    }

    /** A secondary wrapper is handed the source first: the host only receives what it forwards. */
    public static void dispatchSecondary(Object source, Wrapper6 wrapper, Object host, String message, Object extra, Object callback) {
        // Source and host are swapped, so the wrapper sees the source where dispatchPrimary puts
        // the host.
        wrapper.deliver(source, host, message, extra, callback);
    }
}
