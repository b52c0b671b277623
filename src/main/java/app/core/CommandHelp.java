package app.core;

public class CommandHelp {
}
