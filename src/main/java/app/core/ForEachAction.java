package app.core;

public class ForEachAction {
}
