package app.core;

import java.util.ArrayList;
import java.util.List;

/** The events recorded during a link, each with the pair it was recorded for, in order. */
public class EventLog {
    public final List<Event> events = new ArrayList<>();
    public final List<Pair> data = new ArrayList<>();

    /**
     * Events and data stay index-aligned: entry i of each list was recorded together.
     */
    public void record(Event event, Pair value) {
        events.add(event);
        data.add(value);
    }
}
