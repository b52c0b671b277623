package app.core;

public class ProtoInput {
}
