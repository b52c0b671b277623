package app.core;

public class DescriptorUtils {
}
