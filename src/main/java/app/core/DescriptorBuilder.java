package app.core;

public class DescriptorBuilder {
}
