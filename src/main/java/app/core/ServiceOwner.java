package app.core;

/** What service providers are checked against: the run's rules and where its warnings go. */
public class ServiceOwner {
    public final ServiceRules root;
    public final Reporter reporter;

    public ServiceOwner(ServiceRules root, Reporter reporter) {
        this.root = root;
        this.reporter = reporter;
    }
}
