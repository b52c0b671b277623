package app.core;

public class TypeQuad {
}
