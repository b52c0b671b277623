package app.core;

public class ReasonKind {

    public static class ReachableFromLiveType {
    }
}
