package app.core;

public class DescriptorRegistry {
}
