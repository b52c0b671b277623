package app.core;

/** Options of a static call: they prefer static candidates. */
public interface Options4 {
}
