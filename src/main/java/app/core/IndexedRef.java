package app.core;

/** What an index factory hands out for an index: a reference that is read later. */
public interface IndexedRef {
}
