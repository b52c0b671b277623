package app.core;

public class ConflictFactory {
}
