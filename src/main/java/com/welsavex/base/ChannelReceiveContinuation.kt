/*
 * Drains messages from the channel into the consumer, one receive per pending count, checking
 * cancellation before each receive; the count must be positive on entry.
 */
package com.welsavex.base

import kotlinx.coroutines.ensureActive

// 依次从channel取出消息交给consumer处理, 直到待处理计数归零.
internal suspend inline fun channelReceive(
    scope: kotlinx.coroutines.CoroutineScope,
    pendingCount: java.util.concurrent.atomic.AtomicInteger,
    channel: kotlinx.coroutines.channels.ReceiveChannel<Any?>,
    consumer: (Any?) -> Unit
) {
    check(pendingCount.get() > 0)
    do {
        scope.ensureActive()
        consumer(channel.receive())
    } while (pendingCount.decrementAndGet() != 0)
}
