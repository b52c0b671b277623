package app.core;

public class ConvertNumInsn {
}
