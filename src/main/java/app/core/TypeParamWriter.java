package app.core;

public class TypeParamWriter {
}
