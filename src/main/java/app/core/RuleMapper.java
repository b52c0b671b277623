package app.core;

public class RuleMapper {
}
