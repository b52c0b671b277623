package app.core;

public class TernaryOpNodeD {
}
