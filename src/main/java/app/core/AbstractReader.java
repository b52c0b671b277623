package app.core;

public class AbstractReader {
}
