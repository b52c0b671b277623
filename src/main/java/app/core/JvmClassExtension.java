package app.core;

public class JvmClassExtension {
}
