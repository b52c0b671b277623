package app.core;

public class SwitchBranch {
}
