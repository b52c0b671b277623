package app.core;

public class TypeRef1 {
}
