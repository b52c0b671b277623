package app.core;

public class StackLocalTable2 {
}
