package app.core;

import java.util.function.Consumer;

public class ConsumerHolder {
    public final Consumer consumer;

    public ConsumerHolder(Consumer consumer) {
        // consumer is stored as given; it may be null.
        this.consumer = consumer;
    }
}
