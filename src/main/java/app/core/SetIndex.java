package app.core;

public class SetIndex {
}
