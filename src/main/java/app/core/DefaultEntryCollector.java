package app.core;

import java.util.ArrayList;
import java.util.List;

/**
 * Gathers entries as they are collected and hands them, in that order, to a list builder for the
 * request it was prepared for.
 */
public class DefaultEntryCollector {
    public final List<CollectedEntry> entries = new ArrayList<>();
    /** The request the entries are handed out for; null until prepare is called. */
    public Request request;

    /**
     * Every method locks this, so a collect from another thread cannot interleave with
     * collectInto.
     */
    public synchronized void collect(CollectedEntry entry) {
        entries.add(entry);
    }

    public synchronized void prepare(Request request) {
        this.request = request;
    }

    /** Adds every collected entry to the builder, in the order they were collected. */
    public synchronized void collectInto(Source source, Scope scope, ListBuilder builder) {
        // Every entry is added on each call, so calling twice adds every entry twice.
        for (CollectedEntry entry : entries) {
            builder.add(entry);
        }
    }
}
