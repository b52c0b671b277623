package app.core;

public class ResultNode {
}
