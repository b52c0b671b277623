package app.core;

public interface EngineJobListener {
}
