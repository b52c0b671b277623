/*
 * Option whose scope is read from its name: an empty name makes it global, and any other name
 * makes it fixed. write stores the scope word as a UTF-8 string followed by one byte, 1 when
 * enabled and 0 otherwise. isCustom is always false.
 */
package app.core;

import java.nio.charset.StandardCharsets;

public final class FixedOrGlobalOption extends OptionBase {

    public final boolean enabled;

    public FixedOrGlobalOption(int batchSize, String msg, boolean enabled, AppUtils context) {
        super(batchSize, msg, false);
        this.enabled = enabled;
    }

    @Override
    public final void write(Output mfv) {
        // Write the scope of the option
        String context = name.isEmpty() ? "global" : "fixed";
        // The cast requires the given Output to be an OutputWriter; any other Output throws
        // ClassCastException.
        OutputWriter writer = (OutputWriter) mfv;
        writer.writeString(context, StandardCharsets.UTF_8);
        // Then write if enabled
        writer.writeByte(enabled ? (byte) 1 : (byte) 0);
    }

    @Override
    public final boolean isGlobal() {
        return name.isEmpty();
    }

    @Override
    public final boolean isEnabled() {
        return enabled;
    }

    @Override
    public final boolean isCustom() {
        return false;
    }
}
