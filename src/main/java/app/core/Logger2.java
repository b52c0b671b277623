package app.core;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

/**
 * Times the nested phases of a compilation: begin and end bracket a phase, and each ended phase
 * is recorded with its nesting depth and duration.
 */
public class Logger2 {
    public final Deque<String> names = new ArrayDeque<>();
    public final Deque<Long> starts = new ArrayDeque<>();
    /** One line per ended phase, innermost phases first, indented by depth. */
    public final List<String> records = new ArrayList<>();

    public void begin(String name) {
        names.push(name);
        starts.push(System.nanoTime());
    }

    /** Ends the phase begun last. */
    public void end() {
        // Whole milliseconds, truncated: a 2.7 ms phase records 2ms. An end with no begin throws
        // NoSuchElementException.
        long millis = (System.nanoTime() - starts.pop()) / 1_000_000;
        String name = names.pop();
        StringBuilder line = new StringBuilder();
        // Two spaces per phase still open after this pop, so a phase inside one other gets two.
        for (int i = 0; i < names.size(); i++) line.append("  ");
        // Added when a phase ends, so inner phases come before the phases that enclose them.
        records.add(line.append(name).append(": ").append(millis).append("ms").toString());
    }

    public void startPhase(String name) {
        begin(name);
    }

    public void endPhase() {
        end();
    }

    /** Runs the task as a phase of its own and gives its result. */
    public Object compute(String name, EquivalenceTask task) {
        begin(name);
        // end runs in finally, so a task that throws still closes its phase and begin and end stay
        // paired.
        try {
            return task.compute();
        } finally {
            end();
        }
    }

    @Override
    public String toString() {
        return String.join("\n", records);
    }
}
