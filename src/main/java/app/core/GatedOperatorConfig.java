package app.core;

public class GatedOperatorConfig {
}
