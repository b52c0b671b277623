package app.core;

public interface EntrySetLike {
}
