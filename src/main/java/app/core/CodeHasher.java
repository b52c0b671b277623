package app.core;

public class CodeHasher {
}
