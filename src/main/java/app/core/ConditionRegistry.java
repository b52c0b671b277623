package app.core;

public class ConditionRegistry {
}
