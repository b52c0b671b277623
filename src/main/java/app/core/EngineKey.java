package app.core;

public class EngineKey {
}
