package app.core;

public class IndexedFunction2 {
}
