package app.core;

public class FrozenList {
}
