package app.core;

public class RankWalker {
}
