package com.welsavex.base

suspend fun <T> emitChunks(c: kotlinx.coroutines.flow.FlowCollector<List<T>>, source: Iterator<T>) {
    val chunk = 7
    var buffer = ArrayList<T>(chunk)
    while (source.hasNext()) {
        val e = source.next()
        buffer.add(e)
        if (buffer.size == chunk) {
            c.emit(buffer)
            // A new list rather than clear(), so a list already emitted is never changed
            // afterwards.
            buffer = ArrayList(chunk)
        }
    }
    // The last chunk may be shorter than the others.
    if (buffer.isNotEmpty()) {
        c.emit(buffer)
    }
}
