package app.core;

public class ValueCombiner {
}
