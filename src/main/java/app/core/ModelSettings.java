package app.core;

public class ModelSettings {
}
