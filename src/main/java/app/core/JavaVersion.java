/*
 * Computes the running JVM's major version once, at class load, from the java.version property.
 * Legacy forms such as 1.8.0_292 give 8, newer ones such as 17.0.2 give 17, and 6 is the fallback.
 */
package app.core;

public final class JavaVersion {
	public static final int majorVersion;

	static {
		String versionString = System.getProperty("java.version");
		int majorVer;
		try {
			String[] parts = versionString.split("[._]", 3);
			majorVer = Integer.parseInt(parts[0]);
			// Legacy versions start with 1, so the second part holds the major number.
			if(majorVer == 1 && parts.length > 1) {
				majorVer = Integer.parseInt(parts[1]);
			}
		} catch (NumberFormatException e) {
			majorVer = -1;
		}

		// The second attempt keeps only the leading digits, so 21-ea yields 21.
		if(majorVer == -1) {
			majorVer = -1;
			try {
				StringBuilder build = new StringBuilder();
				for (int index = 0; index < versionString.length(); ++index) {
					char ch = versionString.charAt(index);
					if(!Character.isDigit(ch)) {
						break;
					}
					build.append(ch);
				}
				majorVer = Integer.parseInt(build.toString());
			} catch (NumberFormatException e) {
			}
		}

		// When both attempts fail, as for a string such as ea, 6 is assumed.
		majorVersion = majorVer == -1 ? 6 : majorVer;
	}
}
