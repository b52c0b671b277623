package app.core;

/**
 * Single-method interface that supplies a Schema through getSchema().
 */
public interface SchemaProvider {
    
    Schema getSchema();
}
