package app.core;

public class DefaultStreamOpener {
}
