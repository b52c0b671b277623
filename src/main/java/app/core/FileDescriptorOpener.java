package app.core;

public class FileDescriptorOpener {
}
