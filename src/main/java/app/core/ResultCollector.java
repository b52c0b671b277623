package app.core;

import java.util.ArrayList;
import java.util.List;

/** Gathers results that may arrive from several threads, in the order they arrive. */
public class ResultCollector {
    public final List results = new ArrayList();

    /**
     * Synchronized so adds from several threads are not lost.
     */
    public synchronized void add(Object result) {
        results.add(result);
    }
}
