package app.core;

public class TypeName {
}
