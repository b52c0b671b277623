package app.core;

/** A segment of literal text. */
public class LiteralSegment extends Segment {
}
