package app.core;

public class LibraryScope {
}
