package app.core;

public class InlineContext {
}
