package unnamed

import kotlin.reflect.KProperty1

/**
 * This is an unbound reference, so read one tracker's value with IsCompletedProperty.get(tracker).
 */
val IsCompletedProperty: KProperty1<CompletionTracker, Boolean> = CompletionTracker::isCompleted
