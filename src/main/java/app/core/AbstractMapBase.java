package app.core;

public class AbstractMapBase {
}
