package app.core;

public class VersionTriple {
}
