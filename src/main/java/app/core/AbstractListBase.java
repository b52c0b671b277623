package app.core;

public class AbstractListBase {
}
