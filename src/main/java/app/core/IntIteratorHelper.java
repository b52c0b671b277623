package app.core;

public class IntIteratorHelper {
}
