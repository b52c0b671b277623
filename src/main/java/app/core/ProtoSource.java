package app.core;

public class ProtoSource {
}
