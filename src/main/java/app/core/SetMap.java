package app.core;

public class SetMap {
}
