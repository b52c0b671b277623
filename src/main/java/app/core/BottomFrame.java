package app.core;

public class BottomFrame {
}
