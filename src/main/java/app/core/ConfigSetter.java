package app.core;

import java.util.function.Consumer;

/** Configures a builder fluently: each call returns the setter for the next. */
public interface ConfigSetter {
    ConfigSetter setSchema(Schema schema);

    /**
     * configure takes a raw Consumer, so its argument type is not fixed here.
     */
    ConfigSetter configure(Consumer configure);
}
