/*
 * Immutable record of an app's identity and build details. The constructor copies each argument
 * into a public final field of the same position, with no checks, so null strings or a null
 * IdManager are stored exactly as passed.
 */
package unnamed;

import com.google.firebase.crashlytics.internal.common.IdManager;

public final class AppInfoData {
    public final String appIdentifier;
    public final String versionCode;
    public final String versionName;
    public final String installationId;
    public final IdManager idManager;
    public final String buildId;
    public final String developmentPlatform;
    public final String developmentPlatformVersion;
    public final int buildType;

    /**
     * The two unnamed strings become versionCode and versionName in that order, and the final int
     * becomes buildType.
     */
    public AppInfoData(String appIdentifier, String str, String str2, String installationId, IdManager idManager, String buildId, String developmentPlatform, String developmentPlatformVersion, int i) {
        this.appIdentifier = appIdentifier;
        this.versionCode = str;
        this.versionName = str2;
        this.installationId = installationId;
        this.idManager = idManager;
        this.buildId = buildId;
        this.developmentPlatform = developmentPlatform;
        this.developmentPlatformVersion = developmentPlatformVersion;
        this.buildType = i;
    }
}
