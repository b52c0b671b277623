package app.core;

public class ATN {
}
