package app.core;

/** A lite message: builders give it as the default instance of the type they build. */
public interface MessageLite {
}
