package app.core;

public class Row {
}
