package app.core;

public class DescriptorTask {
}
