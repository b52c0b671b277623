package app.core;

public class EffectNode {
}
