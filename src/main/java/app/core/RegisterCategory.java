package app.core;

public class RegisterCategory {
}
