package app.core;

import java.util.LinkedHashSet;

/** The slots that a change set touched, each once, in the order they were first added. */
public class TrackedSet extends LinkedHashSet {
}
