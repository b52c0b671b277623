package app.core;

public class CommandModel {
}
