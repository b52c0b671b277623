package app.core;

public class TypeCheckNode {
}
