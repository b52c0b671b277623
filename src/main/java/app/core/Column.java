package app.core;

public @interface Column {
}
