package app.core;

/** The model implementation the reachability analysis reads records from. */
public class ModelImpl extends Model {
}
