package app.core;

public class PrimaryAction {
}
