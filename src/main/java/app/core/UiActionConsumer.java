package app.core;

import java.util.concurrent.ScheduledFuture;
import java.util.function.Consumer;

/**
 * One consumer class for several call sites; kind picks what accept does with the target.
 */
public final class UiActionConsumer implements Consumer<Object> {
    public final Object target;
    /**
     * Only kinds 4, 7, 24, 26 and 27 are handled; any other throws on the first accept.
     */
    public final int kind;

    public UiActionConsumer(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        switch (kind) {
            // Passing false lets a retry that is already running finish.
            case 4:
                // The config arrived: the scheduled retry of the request is no longer needed.
                ((ScheduledFuture<?>) value).cancel(false);
                break;
            case 7:
                ((ConfigSpinner) target).setSelectedIndex((Integer) value);
                break;
            case 24: {
                // An entry added again: the store keeps its registered key and value.
                Entry entry = (Entry) target;
                ((DefaultStore) value).values.put(entry.key, entry.value);
                break;
            }
            case 26:
                ((Fill) target).accept(value);
                break;
            case 27:
                ((TraversalState2) target).enqueue((StepRef) value);
                break;
            // Each kind casts target and value differently, so a mismatched pair fails with
            // ClassCastException.
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }
}
