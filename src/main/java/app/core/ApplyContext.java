package app.core;

/** What a node is being matched for when the rules are applied to it. */
public interface ApplyContext {
}
