package app.core;

public class Call {
}
