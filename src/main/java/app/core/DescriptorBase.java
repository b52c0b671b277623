package app.core;

public class DescriptorBase {
}
