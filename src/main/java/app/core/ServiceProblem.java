package app.core;

/** A problem found with a service provider, described by its message, about its origin. */
public class ServiceProblem {
    public final String message;
    public final TypeDesc origin;

    public ServiceProblem(String message, TypeDesc origin) {
        this.message = message;
        this.origin = origin;
    }

    @Override
    public String toString() {
        // Gives only the message; the origin does not appear.
        return message;
    }
}
