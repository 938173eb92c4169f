/*
 * Sets the repository's pending flag for case ids 0 and 1, then calls the companion's send for
 * every case id.
 */
package com.moloco.sdk.internal.ilrd

internal suspend fun flagAndSend(repository: com.moloco.sdk.internal.ilrd.IlrdEventsRepository, caseId: Int) {
    when (caseId) {
        0 -> {
            // When pending is null, the safe call skips the flag but send still runs.
            repository.pending?.flag = true
            com.moloco.sdk.internal.ilrd.IlrdEventsRepository.Companion.send(repository)
            return
        }
        1 -> {
            repository.pending?.flag = true
            com.moloco.sdk.internal.ilrd.IlrdEventsRepository.Companion.send(repository)
            return
        }
        else -> {
            // Any other id, such as 2 or -1, sends without touching the flag.
            com.moloco.sdk.internal.ilrd.IlrdEventsRepository.Companion.send(repository)
            return
        }
    }
}
