package app.core;

public class ConvertInsn {
}
