package app.core;

public class CallNode2 {
}
