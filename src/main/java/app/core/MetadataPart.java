package app.core;

public class MetadataPart {
}
