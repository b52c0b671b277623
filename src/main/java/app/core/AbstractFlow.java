package app.core;

public class AbstractFlow {
}
