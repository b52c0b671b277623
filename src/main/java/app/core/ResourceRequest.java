package app.core;

/** A request for a resource, which the engine tells when the resource is ready. */
public abstract class ResourceRequest implements ResourceCallbacks {
}
