package app.core;

public class ProtoType {
}
