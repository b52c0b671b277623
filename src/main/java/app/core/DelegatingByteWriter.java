package app.core;

public class DelegatingByteWriter {
}
