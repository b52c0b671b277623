package app.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Collects the node, flags and targets of a section's descriptor, then builds it. */
public class TargetDescriptorBuilder {
    public final Designator designator;
    /**
     * node, extended and detached are set directly and default to null and false.
     */
    public TargetNode node;
    public boolean extended;
    public boolean detached;
    public final List<Target> targets = new ArrayList<>();

    public TargetDescriptorBuilder(Designator designator) {
        this.designator = designator;
    }

    public TargetDescriptorBuilder addTarget(TargetNode target, boolean hashed) {
        // Plain targets have alternate false; addAlternateTarget is the only way to set it.
        targets.add(new Target(target, hashed, false));
        return this;
    }

    public TargetDescriptorBuilder addAlternateTarget(TargetNode target, boolean hashed) {
        targets.add(new Target(target, hashed, true));
        return this;
    }

    /**
     * Can be called again; each Descriptor captures the builder's fields at that moment.
     */
    public Descriptor build() {
        return new Descriptor(this);
    }

    /**
     * Within this class, this nested Target hides app.core.Target.
     */
    public static final class Target {
        public final TargetNode node;
        public final boolean hashed;
        public final boolean alternate;

        public Target(TargetNode node, boolean hashed, boolean alternate) {
            this.node = node;
            this.hashed = hashed;
            this.alternate = alternate;
        }
    }

    public static final class Descriptor {
        public final Designator designator;
        public final TargetNode node;
        public final boolean extended;
        public final boolean detached;
        public final List<Target> targets;

        public Descriptor(TargetDescriptorBuilder builder) {
            this.designator = builder.designator;
            this.node = builder.node;
            this.extended = builder.extended;
            this.detached = builder.detached;
            // Copied so that later addTarget calls do not reach a built Descriptor; the copy
            // cannot be modified.
            this.targets = Collections.unmodifiableList(new ArrayList<>(builder.targets));
        }
    }
}
