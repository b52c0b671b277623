package app.core;

public class ElementProto {
}
