package app.core;

public class InsnNode {
}
