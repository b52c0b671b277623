package app.core;

public class AbstractSelf {
}
