package app.core;

public class TypeEncoding {
}
