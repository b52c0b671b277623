package app.core;

public class BackingMap {
}
