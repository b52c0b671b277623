package app.core;

public interface RefType {
}
