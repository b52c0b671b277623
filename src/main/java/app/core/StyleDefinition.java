package app.core;

public interface StyleDefinition {
}
