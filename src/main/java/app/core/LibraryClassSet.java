package app.core;

public class LibraryClassSet {
}
