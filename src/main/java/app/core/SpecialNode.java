package app.core;

/** Marks the rules that are not plain class specifications and so take a path of their own. */
public interface SpecialNode {
}
