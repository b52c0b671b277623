package app.core;

public class SwitchNode {
}
