package app.core;

import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.function.Consumer;

/**
 * Records each value reached from an entry value into the linking and merging maps, linked to the
 * entry (no known site).
 */
public final class RecordingConsumer implements Consumer {
    public final LinkProbe probe;
    public final int kind;

    public RecordingConsumer(LinkedHashMap linking, IdentityHashMap merging, int kind) {
        this.probe = new LinkProbe(null, merging, linking, kind);
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        // Every value is linked with UNKNOWN as its site, since accept gets no site to pass.
        probe.accept(value, LinkProbe.UNKNOWN);
    }
}
