/*
 * Groups a task scope, context, dispatcher, device store and remote config, plus a started flag
 * that begins false.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ManagedScope {

		public final TaskScope scope;
		public final kotlinx.coroutines.IJloMSs6iekkTKRZK5ussQgblf9H context;
		public final TaskRunner dispatcher;
		public final DeviceStore owner;
		public final RemoteConfigProvider remoteConfig;
		public final AtomicBoolean started;

		public ManagedScope(TaskScope scope, kotlinx.coroutines.IJloMSs6iekkTKRZK5ussQgblf9H context,
				TaskRunner dispatcher, DeviceStore owner, RemoteConfigProvider remoteConfig) {
			// Each getClass() call throws NullPointerException on a null argument before any field
			// is assigned.
			scope.getClass();
			context.getClass();
			dispatcher.getClass();
			owner.getClass();
			remoteConfig.getClass();
			this.scope = scope;
			this.context = context;
			this.dispatcher = dispatcher;
			this.owner = owner;
			this.remoteConfig = remoteConfig;
			// Atomic, so threads sharing this holder see one consistent started state.
			this.started = new AtomicBoolean(false);
		}
	}
