package app.core;

public interface RuleGenerator {
}
