package app.core;

public class ValueUpdater {
}
