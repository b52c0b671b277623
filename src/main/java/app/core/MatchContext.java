package app.core;

/** What instructions are compared under: the registers their values were given. */
public interface MatchContext {
}
