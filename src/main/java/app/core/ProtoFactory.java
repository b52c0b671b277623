package app.core;

public class ProtoFactory {
}
