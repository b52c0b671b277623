package app.core;

public class DexBuilder {
}
