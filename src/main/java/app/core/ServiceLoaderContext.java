package app.core;

/** Reads the service providers listed under META-INF/services for the run that owns it. */
public class ServiceLoaderContext {
    public final ServiceOwner owner;

    public ServiceLoaderContext(ServiceOwner owner) {
        this.owner = owner;
    }
}
