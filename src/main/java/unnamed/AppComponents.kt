package unnamed

class AppComponents(
    val context: FrameworkBridge,
    val storage: SignalRequestBuilder,
    val network: AppContext,
    val clock: DeviceInfoBuilder2,
    val syncCoordinator: SyncCoordinator,
    val logger: SourceHolder2,
    val scope: ClientWrapper,
    val dispatcher: AdvertisingIdProvider,
    val listener: StateHolder,
    val statusProvider: CoroutineScopeHolder,
    val store: ScreenMetrics,
    val handler: HttpRequestFactory,
    val localeProvider: LocaleProvider,
    val userSession: UserSession,
    val sink: DeviceInfoProvider3,
    val managedScope: ManagedScope,
    val options: InitOptions,
    val registry: Marker2,
) {
    companion object {
        /**
         * Returns the current session id together with how it was obtained: already stored,
         * arrived while waiting, initialization finished without one, or the time budget ran out.
         */
        suspend fun waitForReady(components: AppComponents, start: StartMark, timeoutMillis: Int): Pair<SessionId, SessionIdSource> {
            // A non-empty stored id returns at once, without checking state or waiting.
            val init = (components.statusProvider as CoroutineScopeHolderImpl).currentSessionId()
            if (!init.isEmpty()) {
                return Pair(init, SessionIdSource.STORED)
            }

            val pre = components.logger.readInitState()
            // Any state other than these two means no id will arrive by waiting, so the empty id
            // is returned.
            if (pre !in arrayOf(InitState.NOT_INITIALIZED, InitState.INITIALIZING)) {
                return Pair(init, SessionIdSource.INIT_FINISHED)
            }
            // Wait for the remaining part of the time budget; null means the wait timed out.
            val reached = Timeouts.runWithTimeout(
                (timeoutMillis - Timing.elapsedMillis(start)).toLong(),
                CoroutineBlock(components.scope, null, 11)
            ) as InitState?

            val end = (components.statusProvider as CoroutineScopeHolderImpl).currentSessionId()
            // The id is read again after the wait, and a non-empty id takes priority over whether
            // the wait timed out.
            return Pair(
                end,
                if (!end.isEmpty()) {
                    SessionIdSource.ARRIVED
                } else if (reached != null) {
                    SessionIdSource.INIT_FINISHED
                } else {
                    SessionIdSource.DEADLINE
                }
            )
        }
    }
}
