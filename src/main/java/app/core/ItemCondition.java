package app.core;

public interface ItemCondition {
}
