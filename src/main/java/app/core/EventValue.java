package app.core;

/** A value of an event's config; each parsed config value (ConfigValue) is one. */
public class EventValue {
}
