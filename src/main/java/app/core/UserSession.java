package app.core;

public class UserSession {
}
