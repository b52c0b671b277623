package app.core;

public class JvmType {
}
