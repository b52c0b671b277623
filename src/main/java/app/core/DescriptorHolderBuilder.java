package app.core;

public class DescriptorHolderBuilder {
}
