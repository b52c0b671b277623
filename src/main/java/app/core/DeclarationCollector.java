package app.core;

public class DeclarationCollector {
}
