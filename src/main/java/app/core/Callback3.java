package app.core;

public class Callback3 {
}
