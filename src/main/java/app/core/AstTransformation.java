package app.core;

public class AstTransformation {
}
