package app.core;

public class DescriptorSet {
}
