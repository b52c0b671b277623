package app.core;

public class RegisterType {
}
