package app.core;

public class LocalVarEntry {
}
