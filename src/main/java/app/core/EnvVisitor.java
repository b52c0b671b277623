package app.core;

public class EnvVisitor {
}
