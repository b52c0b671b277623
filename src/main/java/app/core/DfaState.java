package app.core;

public class DfaState extends ParseNode {
}
