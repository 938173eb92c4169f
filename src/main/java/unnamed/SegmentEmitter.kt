package unnamed

// Yields every sixth index across all segments whose slot is not -1.
internal fun CallersChannel.emitSegments(): Sequence<Int> = sequence {
    // Index keeps counting across segments, e.g. sizes 12 and 6 give 0, 6, 12.
    var integer = 0
    for (segment: IntArray in segments) {
        var i = 0; while (i < segment.size) {
            if (readAt(integer) != -1)
                yield(integer)
            integer += 6
            i += 6
        }
    }
}
