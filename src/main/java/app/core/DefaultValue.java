package app.core;

public class DefaultValue {
    public final Object value;

    public DefaultValue(Object value) {
        this.value = value;
    }
}
