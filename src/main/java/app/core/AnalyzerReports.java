package app.core;

import java.util.ArrayList;
import java.util.List;

/** What a trace reports: each reference it resolved, and each use of a tracked member with the site and access it was seen from. */
public class AnalyzerReports {
    /** A resolved reference: the resolution, the node it was made from, and the span it refers to. */
    public static final class Resolved {
        public final Resolution resolution;
        public final Node3 node;
        public final ReferencedSpan span;

        public Resolved(Resolution resolution, Node3 node, ReferencedSpan span) {
            this.resolution = resolution;
            this.node = node;
            this.span = span;
        }
    }

    /** A use of a member: the member, the site it was used at and the access context of the use. */
    public static final class Use {
        public final Node3 member;
        public final Object site;
        public final AccessContext access;

        public Use(Node3 member, Object site, AccessContext access) {
            this.member = member;
            this.site = site;
            this.access = access;
        }
    }

    public final List<Resolved> resolved = new ArrayList<>();
    public final List<Use> uses = new ArrayList<>();

    public void reportResolved(Resolution resolution, Node3 node, ReferencedSpan span) {
        // Each call adds an entry, so the same resolution reported twice appears twice, in order.
        resolved.add(new Resolved(resolution, node, span));
    }

    public void reportUse(Node3 member, Object site, AccessContext access) {
        // Uses are not merged: a member used at many sites gets one entry for each report.
        uses.add(new Use(member, site, access));
    }
}
