package app.core;

import java.util.function.Function;

/**
 * A Function that picks its body by kind; kind 3 parses the upgrade info text into its config map.
 */
public final class InfoMapper implements Function<Object, Object> {
    public final Object target;
    public final int kind;

    public InfoMapper(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        // Only kind 3 has a body. Any other kind fails on its first apply, not when the mapper is
        // made.
        switch (this.kind) {
            case 3:
                // The target must be an UpgradeDialogManager and the value a String, or the casts
                // throw.
                return UpgradeDialogManager.parseUpgradeInfo((UpgradeDialogManager) this.target, (String) value);
            default:
                throw new IllegalStateException("Unknown kind " + this.kind);
        }
    }
}
