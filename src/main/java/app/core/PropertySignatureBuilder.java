package app.core;

public class PropertySignatureBuilder {
}
