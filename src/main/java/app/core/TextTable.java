package app.core;

public class TextTable {
}
