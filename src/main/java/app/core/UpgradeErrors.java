package app.core;

public class UpgradeErrors {
}
