package app.core;

/**
 * The payload field is persisted in the "data" column.
 */
public class PayloadHolder2 extends BaseEntity {
    @Column("data")
    public LicenseInfo payload;
}
