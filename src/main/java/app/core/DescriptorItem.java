package app.core;

public class DescriptorItem {
}
