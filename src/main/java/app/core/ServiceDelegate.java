package app.core;

/** What a background service hands its binding and queued work to. */
public abstract class ServiceDelegate extends WorkEngine {
}
