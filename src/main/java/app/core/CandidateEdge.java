package app.core;

public class CandidateEdge extends Edge {
}
