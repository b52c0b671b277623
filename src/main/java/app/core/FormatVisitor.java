package app.core;

public class FormatVisitor {
}
