package app.core;

public class SwitchMerge {
}
