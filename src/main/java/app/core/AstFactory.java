package app.core;

public class AstFactory {
}
