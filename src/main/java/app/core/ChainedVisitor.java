package app.core;

public class ChainedVisitor {
}
