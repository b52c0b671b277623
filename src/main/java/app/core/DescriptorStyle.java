package app.core;

public class DescriptorStyle {
}
