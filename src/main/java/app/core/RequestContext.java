/*
 * Bundles what requests share for one application on top of the application context: a registry,
 * target and options factories, listeners, per-class transition options, a decode registry, an
 * engine handle and a log level. The request manager is created only on demand through a lazy
 * wrapper.
 */
package app.core;

import android.content.Context;
import android.content.ContextWrapper;

import java.util.List;
import java.util.Map;

public class RequestContext extends ContextWrapper {
    /**
     * One default instance shared by every RequestContext.
     */
    public static final TypedBuilder<?, ?> defaultTransitionOptions = new DefaultTransitionFactory();
    /**
     * Not set by the constructor, so it stays null until assigned.
     */
    public RequestOptions defaultRequestOptions;
    public final Registry registry;
    public final AppUtils targetFactory;
    public final OptionsFactory requestOptionsFactory;
    public final List<RequestListener<Object>> requestListeners;
    public final Map<Class<?>, TypedBuilder<?, ?>> transitionOptions;
    public final Engine decodeRegistry;
    public final EngineHandle engine;
    public final Lazy<RequestManager> lazyRequestManager;
    public final int logLevel;

    public RequestContext(Context context, Registry registry, Lazy<RequestManager> lazy, AppUtils viewTargetFactory, OptionsFactory requestOptionsFactory, Map<Class<?>, TypedBuilder<?, ?>> transitionOptions, List<RequestListener<Object>> requestListeners, Engine decodeRegistry, EngineHandle engine, int i) {
        // Wrapping the application context rather than the passed one keeps this long-lived object
        // from holding a shorter-lived context such as an Activity.
        super(context.getApplicationContext());
        this.registry = registry;
        this.targetFactory = viewTargetFactory;
        this.requestOptionsFactory = requestOptionsFactory;
        this.requestListeners = requestListeners;
        this.transitionOptions = transitionOptions;
        this.decodeRegistry = decodeRegistry;
        this.engine = engine;
        this.logLevel = i;
        this.lazyRequestManager = new LazyWrapper(lazy);
    }

    public RequestManager getRequestManager() {
        return (RequestManager) this.lazyRequestManager.get();
    }
}
