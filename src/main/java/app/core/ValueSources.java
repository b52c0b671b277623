package app.core;

public class ValueSources {
}
