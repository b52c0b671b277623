package app.core;

import java.util.LinkedHashSet;

/** Items whose keep reason was asked for, in the order they were named. */
public class ReasonSet extends LinkedHashSet {
}
