package app.core;

public class BaseIntMap {
}
