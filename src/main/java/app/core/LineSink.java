package app.core;

import java.util.ArrayList;
import java.util.List;

/** The mapping lines written for one method, in order. */
public class LineSink {
    public final List<String> lines = new ArrayList<>();

    public void add(String line) {
        // No deduplication happens here; LineMapper.emit filters out repeats before adding.
        lines.add(line);
    }
}
