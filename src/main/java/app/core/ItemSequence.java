package app.core;

public class ItemSequence {
}
