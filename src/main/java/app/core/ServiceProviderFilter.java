/*
 * Predicate over AccessKind values whose four Object fields mean different things by mode. Mode 0
 * checks the implementations listed for a service type: it keeps one not yet in the seen list,
 * drops non-implementations, and sends problems to the loader owner's reporter unless the root
 * filter accepts the kind. Any other mode keeps a kind when at least one of five checks holds,
 * covering resolution, mode matching, rules and the context filter.
 */
package app.core;

import java.util.List;
import java.util.Objects;
import java.util.function.Predicate;

public final class ServiceProviderFilter implements Predicate {
    public final int mode;
    public final Object context;
    public final Object serviceType;
    public final Object reporter;
    public final Object seen;

    public ServiceProviderFilter(
            Object context,
            Object serviceType,
            Object reporter,
            Object seen,
            int mode
    ) {
        this.mode = mode;
        this.context = context;
        this.serviceType = serviceType;
        this.reporter = reporter;
        this.seen = seen;
    }

    @Override
    public final boolean test(Object o) {
        switch (mode) {
            case 0: {
                ServiceLoaderContext loader = (ServiceLoaderContext) (this.context);
                AccessKind serviceType = (AccessKind) (this.serviceType);
                TypeDesc reporter = (TypeDesc) (this.reporter);
                List seen = (List) (this.seen);
                AccessKind accessKind = (AccessKind) o;

                Objects.requireNonNull(loader);

                // Non-implementations are always rejected; the root filter only decides whether
                // the problem is reported.
                if (!(accessKind.isImplementation())) {
                    StringBuilder sb = new StringBuilder();

                    sb.append("Unexpected service implementation found in META-INF/services/");
                    sb.append(serviceType.describeShort());
                    sb.append(": ");
                    sb.append(accessKind.describeShort());
                    sb.append('.');
                    String msg = sb.toString();

                    if (loader.owner.root.filter.accepts(accessKind)) {
                        return false;
                    }

                    loader.owner.reporter.sink
                            .report(new ServiceProblem(msg, reporter));

                    return false;
                }

                // In strict mode a kind missing from the registry is reported, unless the filter
                // accepts it, but it is not rejected for that; the seen check below still decides.
                if (
                        loader.owner.root.isStrict() &&
                                loader.owner.root.registry.lookup(accessKind) == null
                ) {
                    StringBuilder sb = new StringBuilder();

                    sb.append("Unexpected reference to missing service implementation class in META-INF/services/");
                    sb.append(serviceType.describeShort());
                    sb.append(": ");
                    sb.append(accessKind.describeShort());
                    sb.append('.');
                    String msg = sb.toString();

                    if (!loader.owner.root.filter.accepts(accessKind)) {
                        loader.owner.reporter.sink.report(
                                new ServiceProblem(msg, reporter)
                        );
                    }
                }

                // Drops kinds already in the seen list, so a repeated listing is not kept a second
                // time.
                return (
                        !seen.contains(accessKind)
                );
            }
            default: {
                Registry3 registry = (Registry3) (this.context);
                Context4 ctx = (Context4) (this.serviceType);
                AccessModeHandle handle = (AccessModeHandle) (this.reporter);
                Options options = (Options) (this.seen);
                AccessKind kind = (AccessKind) o;
                Slot slot = Registry3.slot;

                Objects.requireNonNull(registry);

                AccessModeHandle mode = kind.mode;
                boolean resolvable = (ctx.registry.find(ctx, kind) != null);

                // Rejected only when all five tests fail: the kind does not resolve, its mode does
                // not match the handle, neither rule set rejects or excludes it, and the context
                // filter does not accept it. For example, a kind that only the options exclude is
                // still kept.
                if (!(resolvable) && !(mode.matches(handle)) &&
                        !(registry.owner.options().rules.rejects(kind)) &&
                        !(options.rules.excludes(kind)) &&
                        !(ctx.filter.accepts(kind))) {
                    return false;
                }

                return true;
            }
        }
    }
}
