package app.core;

public class ValueTable {
}
