package app.core;

public class DescriptorFormat {
}
