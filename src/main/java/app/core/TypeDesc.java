package app.core;

public class TypeDesc {
}
