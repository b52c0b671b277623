package app.core;

public class LibraryConfig {
}
