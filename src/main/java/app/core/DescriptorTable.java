package app.core;

public class DescriptorTable {
}
