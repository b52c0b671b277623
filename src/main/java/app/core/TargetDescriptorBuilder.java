package app.core;

public class TargetDescriptorBuilder {
}
