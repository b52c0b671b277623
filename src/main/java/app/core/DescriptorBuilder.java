package app.core;

/** Collects the settings, target, alignment and node of a simple section's descriptor, then builds it. */
public class DescriptorBuilder {
    public boolean hashed;
    /**
     * The defaults let a builder used without configure still build a STANDARD, NORMAL descriptor.
     * target and node stay null unless set.
     */
    public DescriptorStyle style = DescriptorStyle.STANDARD;
    public DescriptorFormat format = DescriptorFormat.STANDARD;
    public DescriptorTarget target;
    public Alignment alignment = Alignment.NORMAL;
    public TargetNode node;

    /**
     * Sets only these three; target, alignment and node keep their values. Returns this for
     * chaining.
     */
    public DescriptorBuilder configure(boolean hashed, DescriptorStyle style, DescriptorFormat format) {
        this.hashed = hashed;
        this.style = style;
        this.format = format;
        return this;
    }

    public Descriptor build() {
        // Takes a snapshot: later changes to the builder do not alter descriptors already built.
        return new Descriptor(this);
    }

    public static final class Descriptor {
        public final boolean hashed;
        public final DescriptorStyle style;
        public final DescriptorFormat format;
        public final DescriptorTarget target;
        public final Alignment alignment;
        public final TargetNode node;

        public Descriptor(DescriptorBuilder builder) {
            this.hashed = builder.hashed;
            this.style = builder.style;
            this.format = builder.format;
            this.target = builder.target;
            this.alignment = builder.alignment;
            this.node = builder.node;
        }
    }
}
