package app.core;

public class MergeFrame {
}
