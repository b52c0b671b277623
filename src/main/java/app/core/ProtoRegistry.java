package app.core;

public class ProtoRegistry {
}
