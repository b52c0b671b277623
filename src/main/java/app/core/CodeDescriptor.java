package app.core;

public class CodeDescriptor {
}
