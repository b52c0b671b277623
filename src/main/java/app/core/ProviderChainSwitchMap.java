package app.core;

public class ProviderChainSwitchMap {
}
