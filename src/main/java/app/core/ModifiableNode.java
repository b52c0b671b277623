package app.core;

public class ModifiableNode {
}
