package app.core;

public class Table {
}
