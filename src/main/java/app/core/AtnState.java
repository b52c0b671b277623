package app.core;

public class AtnState {
}
