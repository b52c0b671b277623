package app.core;

public class ModifierSpec {
}
