package app.core;

public final class ConfigReaderHolder {
    /**
     * ConfigReader has no fields, so one instance serves every caller.
     */
    public static final ConfigReader INSTANCE = new ConfigReader();
}
