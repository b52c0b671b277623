package app.core;

public class BooleanIterators {
}
