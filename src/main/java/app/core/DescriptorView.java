package app.core;

public class DescriptorView {
}
