package app.core;

public class EntryCopier {
}
