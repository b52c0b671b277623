package app.core;

public class TypeKinds {
}
