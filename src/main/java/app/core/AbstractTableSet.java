package app.core;

public class AbstractTableSet {
}
