package app.core;

public class ListNode3 {
}
