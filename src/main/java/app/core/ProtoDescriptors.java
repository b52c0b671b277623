package app.core;

public class ProtoDescriptors {
}
