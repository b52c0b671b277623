package app.core;

public class Processor {
}
