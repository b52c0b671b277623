package app.core;

public class EnginePool {
}
