package app.core;

public class EffectExpression {
}
