package app.core;

public class DefaultValue {
}
