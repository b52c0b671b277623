package app.core;

public class InlineMode {
}
