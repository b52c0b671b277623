package app.core;

public class PoolKind {
}
