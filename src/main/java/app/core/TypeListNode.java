package app.core;

public class TypeListNode {
}
