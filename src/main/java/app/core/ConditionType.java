package app.core;

public class ConditionType {
}
