package app.core;

public class OOOooOOOooo {
}
