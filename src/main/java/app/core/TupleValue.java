package app.core;

public class TupleValue {
}
