package app.core;

public class ProtoMessage4Resolver2 {
}
