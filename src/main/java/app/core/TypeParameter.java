package app.core;

public class TypeParameter {
}
