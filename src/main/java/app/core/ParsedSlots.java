package app.core;

public class ParsedSlots {
}
