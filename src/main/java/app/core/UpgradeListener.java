package app.core;

public class UpgradeListener {
}
