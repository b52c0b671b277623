package app.core;

public interface EnvVisitable {
}
