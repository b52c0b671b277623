package app.core;

public class FlagFields {
}
