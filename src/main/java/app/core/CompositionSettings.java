package app.core;

public class CompositionSettings {
}
