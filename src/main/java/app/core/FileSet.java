package app.core;

public class FileSet {
}
