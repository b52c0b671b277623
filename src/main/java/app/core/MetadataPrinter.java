package app.core;

public class MetadataPrinter {
}
