package app.core;

public class SetLookup {
}
