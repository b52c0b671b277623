package app.core;

public @interface Retention {
}
