package app.core;

/** An expression whose check is under way (an enclosing method call or an assignment target). */
public abstract class PendingNode extends Options3 {
}
