package app.core;

public interface ModuleMetadata {
}
