/*
 * Keeps a queue of QueuedEntry items and passes a NodeKey along a chain of invokers. dispatchKey
 * adds each queued entry whose keys include the key to its host's compose view queue, then
 * recurses to parentNode with inherited=true or, at the chain's end, to each child host's
 * firstInvoker. flushPending clears pendingFlush, releases every queued entry with FLUSH_TOKEN and
 * unschedules it, then dispatches. findEntry searches this entry, then the childNode chain, then
 * the parent host's lastInvoker.
 */
package unnamed

class KeyedNodeInvoker(
  val owner: ViewHost,
  val entry: KeyedEntry
) : () -> Unit {
  /**
   * Starts with 16 slots and size 0; loops read only the first size items.
   */
  val pendingQueue = NodeQueue<QueuedEntry>().also {
    it.items = arrayOfNulls<QueuedEntry>(16)
    it.size = 0
  }

  override fun invoke() {
    // Passes inherited=false, so the key check in dispatchKey cannot stop this call.
    if (pendingFlush) {
      dispatchKey(entry.key, false)
    }
  }

  var pendingFlush = false

  fun flushPending() {
    pendingFlush = false
    val q = pendingQueue
    val size = q.size
    if (size > 0) {
      val items = q.items
      for (i in 0 until size) {
        val entryQueueNode = items[i] as QueuedEntry
        entryQueueNode.target.release(QueuedEntry.FLUSH_TOKEN)
        entryQueueNode.scheduled = false
      }
    }
    dispatchKey(entry.key, false)
  }

  var parentNode: KeyedNodeInvoker? = null
  var childNode: KeyedNodeInvoker? = null

  /**
   * Queues every pending entry that depends on [key] on its compose view, then passes the key
   * on along the chain or, at its end, to the first invoker of each child host.
   */
  fun dispatchKey(key: NodeKey, inherited: Boolean) {
    // An inherited key stops at the first invoker whose own entry has that key: nothing is queued
    // there and nothing is forwarded.
    if (!inherited || entry.key != key) {
      val q = pendingQueue
      val size = q.size
      if (size > 0) {
        val items = q.items
        for (i in 0 until size) {
          val entryQueueNode = items[i] as QueuedEntry
          if (entryQueueNode.keys.contains(key)) {
            val view = entryQueueNode.holder.host.composeView
            if (view != null) {
              val nodeQueue = view.wsLbLS1cDBz8JlmExNS5
              // The check keeps an entry from being added twice to the same view queue.
              if (!nodeQueue.contains(entryQueueNode)) {
                nodeQueue.add(entryQueueNode)
              }
            }
          }
        }
      }
      val parent = parentNode
      if (parent != null) {
        parent.dispatchKey(key, true)
      } else {
        val children = owner.childNodes()
        val count = children.size
        if (count > 0) {
          val items = children.items
          for (i in 0 until count) {
            (items[i] as ViewHost).firstInvoker.dispatchKey(key, true)
          }
        }
      }
    }
  }

  fun findEntry(key: NodeKey): KeyedEntry? {
    val e = entry
    if (e.key == key) return e
    childNode?.let {
      val found = it.findEntry(key)
      if (found != null) return found
    }
    // Returns null when no invoker on either path holds the key.
    return owner.parentHost()?.lastInvoker?.findEntry(key)
  }
}
