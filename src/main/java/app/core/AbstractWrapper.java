package app.core;

public class AbstractWrapper {
}
