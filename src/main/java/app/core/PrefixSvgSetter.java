package app.core;

public class PrefixSvgSetter {
}
