package app.core;

import java.util.LinkedHashSet;

/**
 * The target nodes still to be handled, in the order they were added.
 */
public class TargetNodeSet extends LinkedHashSet<TargetNode> {
}
