package app.core;

public class TypeRef2 {
}
