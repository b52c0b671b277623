package app.core;

public class DescriptorUtil {
}
