package app.core;

public class VersionSource {
}
