package app.core;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/** Checks chain nodes against what they were expected to be; each mismatch is kept as a failure. */
public class Verifier {
    public final List<String> failures = new ArrayList<>();

    /** The pair is the expected key and target of the node. */
    public boolean verify(Pair expected, ChainableNode node) {
        // Objects.equals lets a null key or target match null without throwing.
        if (Objects.equals(expected.first, node.key()) && Objects.equals(expected.second, node.getTarget())) {
            return true;
        }
        // Failures build up across calls; this class never clears the list.
        failures.add("expected " + expected.first + " -> " + expected.second + ", found " + node.key() + " -> " + node.getTarget());
        return false;
    }
}
