package app.core;

public class ModifierSet {
}
