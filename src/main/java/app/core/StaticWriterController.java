package app.core;

public class StaticWriterController {
}
