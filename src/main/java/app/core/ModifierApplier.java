package app.core;

public class ModifierApplier {
}
