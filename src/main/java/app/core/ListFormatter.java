package app.core;

public class ListFormatter {
}
