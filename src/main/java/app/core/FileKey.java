package app.core;

public class FileKey {
}
