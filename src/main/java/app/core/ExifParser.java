package app.core;

public class ExifParser {
}
