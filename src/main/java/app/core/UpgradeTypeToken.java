package app.core;

public class UpgradeTypeToken {
}
