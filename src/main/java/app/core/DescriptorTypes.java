package app.core;

public class DescriptorTypes {
}
