package app.core;

public class OtherInsn {
}
