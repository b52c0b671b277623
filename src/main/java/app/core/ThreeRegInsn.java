package app.core;

public class ThreeRegInsn {
}
