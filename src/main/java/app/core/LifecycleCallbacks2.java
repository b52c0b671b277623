package app.core;

/** The same lifecycle instrumentation, under the name the dialog dispatchers extend. */
public class LifecycleCallbacks2 extends LifecycleInstrumentation {
}
