/*
 * Keeps one process-wide instance that, when built, puts a mechanism entry under an empty-string
 * key into a static map that all instances share. It also builds and caches, on first request, the
 * list of mechanisms whose entries report support. Both the instance and the list are created with
 * double-checked locking over volatile fields. The instance locks on the class and the list locks
 * on the instance. Only the first Context given to getInstance is used; later calls ignore theirs.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class AttestationManager {
    public static final HashMap mechanisms = new HashMap();
    public static volatile AttestationManager instance;
    public final Context context;
    public volatile ArrayList supportedMechanisms;

    public AttestationManager(Context context) {
        // Keeps the application context rather than the one passed in; a null context stays null.
        this.context = context != null ? context.getApplicationContext() : null;
        // Every construction replaces whatever entry the empty-string key held before.
        mechanisms.put("", MechanismEntry.create(this.context));
    }

    public static AttestationManager getInstance(Context context) {
        if (instance == null) {
            synchronized (AttestationManager.class) {
                if (instance == null) {
                    instance = new AttestationManager(context);
                }
            }
        }
        return instance;
    }

    public final List getSupportedMechanisms() {
        if (this.supportedMechanisms != null) {
            return this.supportedMechanisms;
        }
        synchronized (this) {
            try {
                if (this.supportedMechanisms == null) {
                    ArrayList arrayList = new ArrayList();
                    for (Map.Entry entry : (Set<Map.Entry>) mechanisms.entrySet()) {
                        if (((MechanismEntry) entry.getValue()).isSupported()) {
                            String str = (String) entry.getKey();
                            // Entries that resolve to null are skipped, so the list can be shorter
                            // than the map.
                            Mechanism assetModuleException = MechanismResolver.resolve(this.context, str);
                            if (assetModuleException != null) {
                                arrayList.add(assetModuleException);
                            }
                        }
                    }
                    this.supportedMechanisms = arrayList;
                }
            } catch (Exception e) {
                Logger.logOmidError("Error getting supported attestation mechanisms", e);
                this.supportedMechanisms = new ArrayList();
            }
            return this.supportedMechanisms;
        }
    }
}
