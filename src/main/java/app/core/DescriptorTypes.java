package app.core;

import java.util.function.Function;

/** The kinds of the encoded items that name no other kind, with the fields they compare by. */
public final class DescriptorTypes {
    private DescriptorTypes() {
    }

    public static final DescriptorType PAIR = new DescriptorType() {
        @Override
        public void emitInstructions(EmitBuffer spec) {
            // Pairs compare by first, then by second, in the order the accessors are pushed.
            spec.push((Function<Pair4, Object>) pair -> pair.first)
                .push((Function<Pair4, Object>) pair -> pair.second);
        }

        @Override
        public String toString() {
            return "PAIR";
        }
    };

    public static final DescriptorType annotation = new DescriptorType() {
        @Override
        public void emitInstructions(EmitBuffer spec) {
            // Annotations compare by type before elements, in push order.
            spec.push((Function<EncodedAnnotation, Object>) item -> item.type)
                .push((Function<EncodedAnnotation, Object>) item -> item.elements);
        }

        @Override
        public String toString() {
            return "ANNOTATION";
        }
    };
}
