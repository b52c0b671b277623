package app.core;

public class BottomType {
}
