package app.core;

public class ConditionHost {
}
