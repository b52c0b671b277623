package app.core;

public class Instruction2 {
}
