package app.core;

public class TypeAliasNode {
}
