/*
 * Setter that records a schema and replaces its value by running a consumer on a fresh
 * ConfigHolder and building the result; value is Default.DEFAULT until configure runs.
 */
package app.core;

import java.util.function.Consumer;

public final class ConfigBuilder4 implements ConfigSetter {
    public Default value = Default.DEFAULT;
    public Schema schema;
    
    @Override
    public final ConfigSetter setSchema(final Schema schema) {
        this.schema = schema;
        return this;
    }
    
    @Override
    public final ConfigSetter configure(final Consumer configure) {
        // A new holder per call, so settings from an earlier configure call do not carry over; the
        // consumer must be a SettingsConsumer.
        ConfigHolder newBuilder = new ConfigHolder();
        ((SettingsConsumer) configure).accept(newBuilder);
        this.value = newBuilder.build();
        return this;
    }
}
