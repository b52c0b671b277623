package app.core;

import android.app.Instrumentation;

/**
 * An instrumentation whose activity callbacks the host forwards to; subclasses act on the
 * lifecycle points they choose and leave the real calls to the host.
 */
public class LifecycleInstrumentation extends Instrumentation {
}
