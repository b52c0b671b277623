package app.core;

public class SessionItem {
}
