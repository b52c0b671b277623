package app.core;

public class FileMetadata {
}
