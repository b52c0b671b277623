package app.core;

public class FlagUpdater {
}
