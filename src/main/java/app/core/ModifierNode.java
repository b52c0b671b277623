package app.core;

public class ModifierNode {
}
