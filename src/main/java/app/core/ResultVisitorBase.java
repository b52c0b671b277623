package app.core;

public class ResultVisitorBase {
}
