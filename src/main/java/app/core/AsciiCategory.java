package app.core;

/** The category of a one-byte (ASCII) character; BaseTransition.ASCII is its instance. */
public class AsciiCategory extends BaseTransition {
}
