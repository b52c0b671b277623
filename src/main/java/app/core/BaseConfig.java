package app.core;

/**
 * A configuration that says which requests it accepts, renders itself as a config string and
 * gives its normal form.
 */
public abstract class BaseConfig {
    public abstract String toConfigString();

    public abstract boolean accepts(ConfigRequest request);

    /**
     * Returns a BaseConfig, so the normal form may be a different object from this one.
     */
    public abstract BaseConfig normalize();
}
