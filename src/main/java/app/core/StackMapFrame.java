package app.core;

public class StackMapFrame {
}
