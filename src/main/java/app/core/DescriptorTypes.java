package app.core;

/** The kinds of the encoded items that name no other kind. */
public final class DescriptorTypes {
    private DescriptorTypes() {
    }

    public static final DescriptorType PAIR = new DescriptorType() {
        @Override
        public String toString() {
            return "PAIR";
        }
    };

    public static final DescriptorType annotation = new DescriptorType() {
        @Override
        public String toString() {
            return "ANNOTATION";
        }
    };
}
