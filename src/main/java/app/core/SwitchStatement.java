package app.core;

public class SwitchStatement {
}
