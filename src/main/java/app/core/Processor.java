package app.core;

import java.util.LinkedHashMap;
import java.util.Map;

/** Processes steps, binding the value type each step computed to the type it was asked for. */
public class Processor {
    public final Binder binder = new Binder();
    /** Where the steps come from; set before the first step is processed. */
    public Source source;

    /** A frame event the processor does not take: it fails, naming the event and its source. */
    public void handle(FrameEvent event) {
        // Always throws; source may still be null here and is then left out of the message.
        throw new IllegalStateException("Unexpected frame event " + event + (source == null ? "" : " from " + source));
    }

    public static class Binder {
        public final Map<ValueType, ValueType> bindings = new LinkedHashMap<>();

        public void bind(ValueType computed, ValueType type) {
            // A later bind for the same computed type replaces the earlier one but keeps its first
            // position.
            bindings.put(computed, type);
        }
    }
}
