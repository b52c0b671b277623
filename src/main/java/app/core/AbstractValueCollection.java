package app.core;

public class AbstractValueCollection {
}
