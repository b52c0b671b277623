package app.core;

public class EndActionListener {
}
