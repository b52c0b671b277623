package app.core;

public class ProtoMessage4Builder {
}
