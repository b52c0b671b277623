package app.core;

import java.util.function.Consumer;

/**
 * A Consumer whose behaviour is chosen by kind. Kind 13 hands each element, paired with the
 * descriptor, to the set processor.
 */
public class SetElementConsumer implements Consumer {
    public final Object target;
    public final Object second;
    public final int kind;

    public SetElementConsumer(Object target, Object second, int kind) {
        this.target = target;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public void accept(Object element) {
        switch (kind) {
            case 13:
                ((SetProcessor) target).process(element, (Descriptor) second);
                break;
            default:
                // Any kind other than 13 throws on the first element.
                throw new IllegalStateException("kind " + kind);
        }
    }
}
