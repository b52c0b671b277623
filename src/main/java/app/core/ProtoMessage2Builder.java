package app.core;

public class ProtoMessage2Builder {
}
