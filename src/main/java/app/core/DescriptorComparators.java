package app.core;

public class DescriptorComparators {
}
