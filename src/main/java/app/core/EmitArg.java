package app.core;

/** What an emittable writes itself to when handed along by a dispatching consumer. */
public class EmitArg extends EmitTarget {
}
