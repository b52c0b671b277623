package app.core;

import java.util.ArrayList;
import java.util.List;

public class RewriteContext {
    /** Builds the value the current step makes. */
    public final ValueBuilder builder = new ValueBuilder();

    /** The values a step has made so far and the value it ends in. */
    public static class ValueBuilder {
        public final List<StepRef> values = new ArrayList<>();
        public StepRef result;

        /** The values made so far; the builder holds none afterwards. */
        public List<StepRef> takeValues() {
            // Copied before clearing, so the returned list is unaffected by later additions.
            List<StepRef> taken = new ArrayList<>(values);
            values.clear();
            return taken;
        }

        /** Makes the builder end in value: the users of the value it made read value instead. */
        public void replaceWith(StepRef value, java.util.Set affected) {
            // With no earlier result there are no users to move, so value simply becomes the
            // result.
            if (result != null) {
                result.replaceUsers(value, affected);
            }
            result = value;
        }
    }
}
