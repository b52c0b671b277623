package app.core;

public interface BooleanValueMap {
}
