package app.core;

public class VirtualFile {
}
