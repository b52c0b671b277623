package app.core;

/** A rewrite rule of the code transformer. */
public interface Rule {
}
