package app.core;

public class ResourceEntry {
}
