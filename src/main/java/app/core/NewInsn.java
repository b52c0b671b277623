package app.core;

public class NewInsn {
}
