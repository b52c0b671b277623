package app.core;

public class ModifierChecker {
}
