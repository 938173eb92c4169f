/*
 * Holds a profile settings screen's state in a set of ValueHolder fields and exposes two
 * MediatorValue streams derived from them. The init block seeds the holders, reading the saved
 * name from the given SharedPreferences, and only then launches a coroutine on the store. The
 * companion functions suspend the caller while work runs on BackgroundContext.instance.
 */
package unnamed

import android.content.SharedPreferences

class ProfileSettingsStore(
    val preferences: SharedPreferences,
    val owner: ProfileOwner,
) : Behavior() {
    val profileNameState = ValueHolder()
    val savedProfileName = ValueHolder()
    val draftName = ValueHolder()
    val selectedProfileState = ValueHolder()
    val enabledState = ValueHolder()
    val pendingNameState = ValueHolder()
    val pendingEmailState = ValueHolder()
    val emailState = ValueHolder()
    val selectionState = ValueHolder()

    /**
     * Re-emits through ValueMapper(15) whenever profileNameState changes, with the mediator itself
     * passed as the forwarding target.
     */
    val nameFlow: MediatorValue =
        MediatorValue().apply {
            addSource(
                profileNameState,
                ObserverAdapter(
                    SourceForwarder(
                        25,
                        this,
                        ValueMapper(15)
                    )
                )
            )
        }

    /**
     * This stream follows savedProfileName, not emailState, and maps through ValueMapper(16).
     */
    val emailFlow: MediatorValue =
        MediatorValue().apply {
            addSource(
                savedProfileName,
                ObserverAdapter(
                    SourceForwarder(
                        25,
                        this,
                        ValueMapper(16)
                    )
                )
            )
        }

    init {
        profileNameState.setValue("")
        // A missing key and a stored null both become an empty string, so this holder never starts
        // out null.
        savedProfileName.setValue(
            preferences.getString("key_profile_name", null) ?: ""
        )
        draftName.setValue("")
        selectedProfileState.setValue(OptionChoice.NotSelected)
        enabledState.setValue(true)

        // Launched last, after every seeded holder has its value, in the scope
        // PermissionChecker.scopeOf returns for this store.
        CoroutineLauncher.launch(
            PermissionChecker.scopeOf(this),
            null,
            null,
            CoroutineBlock(this, null, 16),
            3
        )
    }

    companion object {
        @JvmStatic
        suspend fun observeProfiles(
            store: ProfileSettingsStore,
            query: ProfileQuery
        ): Any? {
            // Suspends until the block finishes on the background context and returns its result
            // untyped.
            return CoroutineLauncher.runWithContext(
                BackgroundContext.instance,
                DebugLogBlock(store, query, null, 21)
            )
        }

        @JvmStatic
        suspend fun observeSettings(store: ProfileSettingsStore): Any? {
            return CoroutineLauncher.runWithContext(
                BackgroundContext.instance,
                TaskContinuation(store, null, 14)
            )
        }
    }
}
