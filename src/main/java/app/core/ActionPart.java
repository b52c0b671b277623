package app.core;

public interface ActionPart {
}
