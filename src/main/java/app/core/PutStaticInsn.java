package app.core;

public class PutStaticInsn {
}
