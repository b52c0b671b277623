package app.core;

public class LabelInsn {
}
