package app.core;

public class ProtoMessage4Builder extends BuilderBase {
}
