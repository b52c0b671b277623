package app.core;

public @interface JsonField {
}
