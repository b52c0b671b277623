package app.core;

public class RegisterInstruction2 {
}
