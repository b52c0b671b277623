package app.core;

public class RegisterUses {
}
