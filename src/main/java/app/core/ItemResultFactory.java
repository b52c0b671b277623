package app.core;

public class ItemResultFactory {
}
