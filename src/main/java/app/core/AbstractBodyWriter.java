package app.core;

public class AbstractBodyWriter {
}
