package app.core;

public class DexFileWriter {
}
