package app.core;

public class MarkSource {
}
