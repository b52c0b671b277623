package app.core;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;
import java.util.Set;

/**
 * The parts a structural comparison visits, in order: each with its kind, whether it is the primary
 * or the secondary part, and the comparers of its two sides; tags and the output close the chain.
 */
public class RuleSpec {
    public static final class Part {
        public final RuleKind kind;
        public final RuleModifier modifier;
        public final Values left;
        public final Values right;

        public Part(RuleKind kind, RuleModifier modifier, Values left, Values right) {
            this.kind = kind;
            this.modifier = modifier;
            this.left = left;
            this.right = right;
        }
    }

    /**
     * Parts keep the order of the addRule calls, which is the order the comparison visits them in.
     */
    public final List<Part> parts = new ArrayList<>();
    /**
     * The tags are kept in an EnumSet, so adding a tag twice keeps only one.
     */
    public final Set<RuleTags> tags = EnumSet.noneOf(RuleTags.class);
    public Outputs output;
    public Values comparer;

    /**
     * Returns this so that calls can be chained.
     */
    public RuleSpec addRule(RuleKind kind, RuleModifier modifier, Values left, Values right) {
        parts.add(new Part(kind, modifier, left, right));
        return this;
    }

    public RuleSpec withTag(RuleTags tag) {
        tags.add(tag);
        return this;
    }

    /** Ends the chain: the comparison's result goes to output, ties broken by comparer. */
    public void complete(Outputs output, Values comparer) {
        this.output = output;
        this.comparer = comparer;
    }

    /**
     * Only output decides completeness; comparer may still be null after complete.
     */
    public boolean isComplete() {
        return output != null;
    }
}
