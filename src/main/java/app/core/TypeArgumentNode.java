package app.core;

public class TypeArgumentNode {
}
