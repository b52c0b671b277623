package app.core;

public class CodeWalker {
}
