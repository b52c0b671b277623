package app.core;

public class PackageNode {
}
