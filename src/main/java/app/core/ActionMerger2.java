package app.core;

public class ActionMerger2 {
}
