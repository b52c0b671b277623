package app.core;

/** An event of a source at an index, with its id and the event it came from. */
public class IndexedEvent {
    public final MethodRef source;
    public final int index;
    public final int id;
    public final IndexedEvent parent;

    public IndexedEvent(MethodRef source, int index, int id, IndexedEvent parent) {
        this.source = source;
        this.index = index;
        this.id = id;
        this.parent = parent;
    }

    /**
     * Starts from this event's fields. Only id and parent have setters, so source and index carry
     * over unchanged.
     */
    public Builder toBuilder() {
        return new Builder(this);
    }

    /** Copies an event, changing only what is set. */
    public static class Builder {
        public MethodRef source;
        public int index;
        public int id;
        public IndexedEvent parent;

        public Builder(IndexedEvent event) {
            source = event.source;
            index = event.index;
            id = event.id;
            parent = event.parent;
        }

        public Builder setId(int id) {
            this.id = id;
            return this;
        }

        public Builder setParent(IndexedEvent parent) {
            this.parent = parent;
            return this;
        }

        /**
         * Makes a new event; the one copied from keeps its final fields unchanged.
         */
        public IndexedEvent build() {
            return new IndexedEvent(source, index, id, parent);
        }
    }
}
