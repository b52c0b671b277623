package app.core;

/** A test on one message; the object predicate under the name the apply rules use. */
public interface ApplyPredicate extends ObjectPredicate {
}
