package app.core;

public interface ValueLookup {
}
