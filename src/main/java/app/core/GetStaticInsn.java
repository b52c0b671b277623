package app.core;

public class GetStaticInsn {
}
