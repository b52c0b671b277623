package app.core;

public class DescriptorView extends ToDescriptor {
}
