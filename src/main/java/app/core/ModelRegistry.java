package app.core;

public class ModelRegistry {
}
