package app.core;

public class FlagSets {
}
