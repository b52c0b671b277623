package app.core;

public class RegistryMembers {
}
