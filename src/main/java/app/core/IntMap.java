package app.core;

public class IntMap {
}
