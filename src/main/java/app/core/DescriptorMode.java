package app.core;

public class DescriptorMode {
}
