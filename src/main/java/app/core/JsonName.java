package app.core;

public @interface JsonName {
}
