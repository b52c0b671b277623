package app.core;

public class UseSite {
}
