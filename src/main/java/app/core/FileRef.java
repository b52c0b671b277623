package app.core;

public class FileRef {
}
