package app.core;

public class SpecialVisitor {
}
