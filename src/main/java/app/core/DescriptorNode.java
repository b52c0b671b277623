package app.core;

public class DescriptorNode {
}
