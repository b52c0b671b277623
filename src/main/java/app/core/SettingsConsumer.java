package app.core;

import java.util.function.Consumer;

/** Fills in a config holder. */
public interface SettingsConsumer extends Consumer<ConfigHolder> {
}
