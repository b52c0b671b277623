package app.core;

public class ClassLoaderCache {
}
