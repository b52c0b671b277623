package app.core;

public class DescriptorCodec {
}
