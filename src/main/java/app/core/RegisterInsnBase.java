package app.core;

public class RegisterInsnBase {
}
