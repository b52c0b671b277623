package app.core;

/** A deferred step of an injection: the builder runs it on the point once the deferred value is known. */
public class InjectionTask {
    public final InjectionBuilder builder;
    public final BaseInjectionPoint point;
    public final Deferred deferred;
    public final int kind;

    public InjectionTask(InjectionBuilder builder, BaseInjectionPoint point, Deferred deferred, int kind) {
        this.builder = builder;
        this.point = point;
        this.deferred = deferred;
        this.kind = kind;
    }
}
