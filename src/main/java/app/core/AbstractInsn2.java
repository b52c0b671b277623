package app.core;

public class AbstractInsn2 {
}
