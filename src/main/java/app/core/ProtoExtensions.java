package app.core;

public class ProtoExtensions {
}
