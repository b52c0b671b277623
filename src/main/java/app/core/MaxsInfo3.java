package app.core;

public class MaxsInfo3 {
}
