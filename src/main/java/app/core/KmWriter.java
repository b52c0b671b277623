package app.core;

public class KmWriter {
}
