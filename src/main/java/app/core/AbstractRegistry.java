package app.core;

public class AbstractRegistry {
}
