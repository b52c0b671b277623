package app.core;

public class CandidateEdge {
}
