package app.core;

public class DescriptorSpec {
}
