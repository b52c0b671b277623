package app.core;

public class TreeVisitorBase {
}
