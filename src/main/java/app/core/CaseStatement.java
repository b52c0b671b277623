package app.core;

public class CaseStatement {
}
