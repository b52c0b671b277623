package app.core;

public class MethodProto {
}
