package app.core;

public class LabelNode {
}
