/*
 * The static initializer creates one BooleanFlag under a fixed name, owned by the store's setting
 * owner, with the default 203600L.
 */
package unnamed;

public final class StorageConsentFlags {
   public static final BooleanFlag storageConsentFlag;

   static {
      SettingOwner owner = (SettingOwner)FlagSource.store.settingOwner;
      storageConsentFlag = new BooleanFlag("measurement.service.storage_consent_support_version", owner, 203600L);
   }
}
