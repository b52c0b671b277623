package app.core;

public interface DescriptorOrBuilder {
}
