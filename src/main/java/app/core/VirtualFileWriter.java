package app.core;

public class VirtualFileWriter {
}
