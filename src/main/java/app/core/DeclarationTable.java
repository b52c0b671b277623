package app.core;

public class DeclarationTable {
}
