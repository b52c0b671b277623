package app.core;

public class ReferenceManager {
}
