package app.core;

public class TypeProto {
}
