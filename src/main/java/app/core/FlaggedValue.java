package app.core;

public class FlaggedValue {
}
