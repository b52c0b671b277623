package app.core;

public class AbstractIntSet {
}
