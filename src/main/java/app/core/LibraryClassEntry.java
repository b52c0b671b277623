package app.core;

public class LibraryClassEntry {
}
