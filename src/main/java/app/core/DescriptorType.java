package app.core;

public interface DescriptorType {
}
