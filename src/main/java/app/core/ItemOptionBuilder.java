package app.core;

/** Builds one option entry (key and default value); an appender adds it to a list once it is valid. */
public class ItemOptionBuilder {
    public String key;
    public Object defaultValue;

    public ItemOptionBuilder() {
    }

    public ItemOptionBuilder(String key, Object defaultValue) {
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public Option toOption() {
        // No check is made here: a null key or default is passed to Option as it is.
        return new Option(this.key, this.defaultValue);
    }
}
