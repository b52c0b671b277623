package app.core;

public class DefaultBodyContext {
}
