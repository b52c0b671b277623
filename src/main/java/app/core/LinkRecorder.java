package app.core;

import java.util.ArrayList;
import java.util.List;

/** Records links between descriptors, each with the source it was found in and why it was made. */
public class LinkRecorder {
    public final Object source;
    public final List links = new ArrayList();

    public LinkRecorder(Object source) {
        this.source = source;
    }

    /**
     * Records the source argument, not this recorder's own source field.
     */
    public void record(Object source, Descriptor from, Descriptor to, String reason) {
        links.add(new Link(source, from, to, reason));
    }

    public static class Link {
        public final Object source;
        public final Descriptor from;
        public final Descriptor to;
        public final String reason;

        public Link(Object source, Descriptor from, Descriptor to, String reason) {
            this.source = source;
            this.from = from;
            this.to = to;
            this.reason = reason;
        }

        @Override
        public String toString() {
            // source is left out of the text, and a null descriptor prints as "null".
            return from + " -> " + to + " (" + reason + ")";
        }
    }
}
