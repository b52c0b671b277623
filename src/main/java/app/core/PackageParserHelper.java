/*
 * Parses a package file with Android's PackageParser, then fills in its certificates by invoking
 * collectCertificates reflectively with the same flags, and returns the parsed package.
 */
package app.core;

import android.content.pm.PackageParser;

import java.io.File;

public final class PackageParserHelper {

    public static final PackageParser.Package parsePackageWithCertificates(File file, int flags) throws PackageParser.PackageParserException {
        PackageParser packageParser = new PackageParser();
        PackageParser.Package pkg = packageParser.parsePackage(file, flags);

        // collectCertificates is hidden, so it is called reflectively
        ReflectiveHelper rh = ReflectiveHelper.forClass(packageParser.getClass());
        rh.bind(packageParser);
        rh.instance = packageParser;
        // The parameter types Package and int select which collectCertificates overload is called.
        rh.findMethod("collectCertificates", PackageParser.Package.class, int.class);
        rh.call(pkg, flags);

        return pkg;
    }

}
