package app.core;

public class Declaration {
}
