package app.core;

public class ClassDecl {
}
