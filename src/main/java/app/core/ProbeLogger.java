package app.core;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.LinkedHashMap;
import java.util.Map;

/** Times nested sections of work: begin opens a section, end closes the latest one. */
public class ProbeLogger {
    public final String title;
    public final Deque<Object[]> open = new ArrayDeque<>();
    /** Milliseconds spent per section, in the order the sections were first closed. */
    public final Map<String, Long> durations = new LinkedHashMap<>();

    public ProbeLogger(String title) {
        this.title = title;
    }

    public static ProbeLogger create(Object options, String title) {
        return new ProbeLogger(title);
    }

    public void begin(String section) {
        // Sections nest as a stack: end always closes the most recently begun one.
        open.push(new Object[] {section, System.nanoTime()});
    }

    public void end() {
        // end without a matching begin throws NoSuchElementException from pop.
        Object[] section = open.pop();
        // Integer division truncates, so 1,999,999 ns counts as 1 ms.
        long millis = (System.nanoTime() - (Long) section[1]) / 1_000_000L;
        // Repeated sections of one name add up under that name.
        durations.merge((String) section[0], millis, Long::sum);
    }
    /** Runs task as a section of that name and gives its result; the section closes even when it throws. */
    public Object time(String section, java.util.function.Supplier task) {
        begin(section);
        try {
            return task.get();
        } finally {
            end();
        }
    }
}
