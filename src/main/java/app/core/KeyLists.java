package app.core;

public class KeyLists {
}
