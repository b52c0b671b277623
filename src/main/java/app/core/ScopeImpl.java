package app.core;

/** A scope that holds values under scope keys, such as a produced result under Op.RESULT. */
public class ScopeImpl extends Scope {
}
