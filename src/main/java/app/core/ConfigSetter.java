package app.core;

public interface ConfigSetter {
}
