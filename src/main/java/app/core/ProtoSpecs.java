package app.core;

public class ProtoSpecs {
}
