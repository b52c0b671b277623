package app.core;

public interface InlineRule {
}
