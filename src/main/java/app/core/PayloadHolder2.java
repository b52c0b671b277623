/*
 * Entity holding a LicenseInfo payload, annotated with the name "data".
 */
package app.core;

public class PayloadHolder2 extends BaseEntity {
    @DataAnnotation("data")
    public LicenseInfo payload;
}
