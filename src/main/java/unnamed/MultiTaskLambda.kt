/*
 * Runs one of many unrelated small jobs chosen by an integer task id, so one function-object class
 * can stand in for many zero-argument lambdas. Each instance pairs a fixed taskId with a payload,
 * and invoke picks the branch, casts the payload to the type that branch needs and returns a
 * string, a built object, a collection or Unit. The longest branch builds class-path resource
 * roots and reads the zip central directory of each jar it finds. The class itself keeps no state
 * between calls; any shared state lives in the payloads or holders the branches reach.
 */
package unnamed

import android.content.res.Configuration
import android.view.inputmethod.BaseInputConnection
import android.webkit.ConsoleMessage
import java.io.File
import java.io.IOException
import java.net.URI
import java.security.cert.X509Certificate
import java.util.Collections
import kotlin.jvm.internal.Lambda
import okio.internal.ResourceFileSystem

/**
 * Both fields are fixed at construction, but invoke may run more than once, and some branches
 * change their payload each time. A payload whose type does not match the cast for its taskId
 * fails with ClassCastException when invoke runs, not at construction.
 */
class MultiTaskLambda(@JvmField val taskId: Int, @JvmField val payload: Any?) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? {
        return when (taskId) {
            // Removes every case-sensitive occurrence of the fixed prefix, because ignoreCase is
            // false, so a message that starts with it keeps only the text after it.
            0 -> (payload as ConsoleMessage).message().replace("AppodealAlert:", "", false)
            1 -> {
                // Any orientation code outside the three listed constants yields the label
                // "UNKNOWN".
                val orientation = (payload as Configuration).orientation
                val handler = MainHandlerHolder.handler
                "onConfigurationChanged: ${
                    when (orientation) {
                        Configuration.ORIENTATION_PORTRAIT -> "PORTRAIT"
                        Configuration.ORIENTATION_LANDSCAPE -> "LANDSCAPE"
                        Configuration.ORIENTATION_UNDEFINED -> "UNDEFINED"

                        else -> "UNKNOWN"
                    }
                }"
            }
            2 -> {
                (payload as DisposableResource).dispose()
                Unit
            }
            3 -> (payload as ValueHolder).value
            // A new value is created on every invoke, unlike branch 3, which only reads a stored
            // one.
            4 -> (payload as ValueFactory).create()
            5 -> {
                val sharedRegistry = SharedRegistryHolder.instance
                // Each group is a LinkedHashSet, so entries keep their input order within a group
                // and an entry equal to one already there is dropped; the order of groups in the
                // HashMap is not defined.
                val groups = HashMap<Any, LinkedHashSet<Any>>()
                val entries = (payload as KeyedEntryList).entries
                val size = entries.size
                for (index in 0 until size) {
                    val entry = entries[index] as KeyedEntry
                    val id = entry.id
                    // Entries with a tag are grouped by id and tag, the others by id alone.
                    val key: Any = if (entry.tag != null) TaggedKey(id, entry.tag) else id
                    // Example: three untagged entries with ids 1, 1 and 2 give two groups, keyed 1
                    // and 2, with the first holding both id-1 entries.
                    groups.getOrPut(key) { LinkedHashSet() }.add(entry)
                }
                groups
            }
            6 -> {
                // The producer is called on every invoke, so each call checks whatever File it
                // returns at that time.
                val file = (payload as FileProducer).invoke() as File
                val absoluteFile: File?
                if (FileNames.extension(file) == "preferences_pb") {
                    absoluteFile = file.absoluteFile
                } else {
                    PreconditionErrors.fail(
                        file,
                        " does not match required extension for Preferences file: preferences_pb",
                        "File extension for file: "
                    )
                    // Reached only if fail returns, and the branch then yields null.
                    absoluteFile = null
                }
                absoluteFile
            }
            7 -> {
                (payload as DismissibleDialog).dismiss()
                Unit
            }
            8 -> {
                // Every element of the supplied iterable is cast, so one non-X509 element throws;
                // the list keeps the supplier's order.
                val certificates = (payload as TlsHandshake).certificateSupplier.supply() as Iterable<*>
                certificates.map { it as X509Certificate }
            }
            9 -> {
                val scheduler = payload as FrameScheduler
                // Taking the next continuation and checking the state both happen under stateLock,
                // so they see the same state.
                val continuation: PendingContinuation? = synchronized(scheduler.stateLock) {
                    val next = scheduler.nextWorkContinuation()
                    // A state ordered at or before ShuttingDown throws a cancellation that carries
                    // closeCause, and the continuation already taken is then not resumed.
                    if ((scheduler.state.value as SchedulerState).compareTo(
                            SchedulerState.ShuttingDown) <= 0) {
                        throw CancellationErrors.create(
                            "Recomposer shutdown; frame clock awaiter will never resume",
                            scheduler.closeCause
                        )
                    }
                    next
                }
                // Resuming happens after the lock is released, so the resumed code never runs
                // while stateLock is held; with no pending continuation nothing is resumed.
                if (continuation != null) {
                    val resultCompanion = ResultHolder.companion
                    (continuation as ResumableContinuation).resumeWith(Unit)
                }
                Unit
            }
            10 -> {
                val resourceFileSystem = payload as ResourceFileSystem
                val classLoader = resourceFileSystem.classLoader
                val systemFileSystem = resourceFileSystem.systemFileSystem
                // Plain directories on the class path.
                val fileRoots = ArrayList<Pair<Any, Any>>()
                // Only URLs with the "file" protocol become roots, each paired with
                // systemFileSystem; all other URLs are skipped.
                for (url in Collections.list(classLoader.getResources(""))) {
                    val root = if (url.protocol != "file") {
                        null
                    } else {
                        val separator = FsPath.separator
                        systemFileSystem to FsPaths.fromFile(File(url.toURI()))
                    }
                    if (root != null) {
                        fileRoots.add(root)
                    }
                }
                // Jar files on the class path, found through their manifests.
                val jarRoots = ArrayList<Pair<Any, Any>>()
                // Each manifest URL stands for one jar, and only "jar:file:" URLs that contain "!"
                // yield a root.
                for (url in Collections.list(classLoader.getResources("META-INF/MANIFEST.MF"))) {
                    val urlString = url.toString()
                    var jarRoot: Pair<Any, Any>? = null
                    if (urlString.startsWith("jar:file:")) {
                        val suffixStart = urlString.indexOf("!")
                        if (suffixStart != -1) {
                            val separator = FsPath.separator
                            // substring(4, suffixStart) drops "jar:" and everything from "!", so
                            // "jar:file:/lib/x.jar!/META-INF/MANIFEST.MF" becomes
                            // "file:/lib/x.jar".
                            val zipPath = FsPaths.fromFile(File(URI.create(urlString.substring(4, suffixStart))))
                            val entryFilter = ArchiveEntryFilter.INSTANCE
                            val archive = systemFileSystem.openForReading(zipPath).use { handle ->
                                var scanOffset = handle.size() - 22
                                // Files shorter than 22 bytes are rejected before any read.
                                if (scanOffset < 0L) {
                                    throw IOException("not a zip: size=" + handle.size())
                                }
                                // The backward scan covers at most 65536 bytes below its start;
                                // for a 100-byte file scanOffset starts at 78 and stopOffset is 0,
                                // so offsets 78 down to 0 are tried.
                                val stopOffset = Math.max(scanOffset - 65536L, 0L)
                                lateinit var record: CentralDirectoryRecord
                                var commentByteCount = 0
                                // Scan backwards for the end of central directory record.
                                while (true) {
                                    val source = BufferedByteSource(handle.sourceAt(scanOffset))
                                    try {
                                        if (source.readIntLe() == 101010256) {
                                            // Short fields are masked with 0xffff to read them as
                                            // unsigned, so a stored 0xFFFF gives 65535, not -1.
                                            val diskNumber = source.readShortLe().toInt() and 0xffff
                                            val diskWithCentralDir = source.readShortLe().toInt() and 0xffff
                                            val entryCount = (source.readShortLe().toInt() and 0xffff).toLong()
                                            val totalEntryCount = source.readShortLe().toInt() and 0xffff
                                            // An archive whose two entry counts differ, or that
                                            // names any disk other than 0, is rejected as spanned.
                                            if (entryCount != totalEntryCount.toLong() || diskNumber != 0 || diskWithCentralDir != 0) {
                                                throw IOException("unsupported zip: spanned")
                                            }
                                            source.skip(4L)
                                            // The 32-bit offset is masked into a long so that
                                            // offsets of 2^31 and above stay positive.
                                            val directoryOffset = source.readIntLe().toLong() and 0xffffffffL
                                            commentByteCount = source.readShortLe().toInt() and 0xffff
                                            record = CentralDirectoryRecord(entryCount, directoryOffset, commentByteCount)
                                            // The comment bytes are read and thrown away; only
                                            // their count is kept in the record.
                                            source.readUtf8(commentByteCount.toLong())
                                            break
                                        }
                                    } finally {
                                        // The source is closed at every offset tried, whether or
                                        // not the signature matched.
                                        source.close()
                                    }
                                    scanOffset--
                                    if (scanOffset < stopOffset) {
                                        throw IOException("not a zip: end of central directory signature not found")
                                    }
                                }
                                // A zip64 locator, if present, sits right before the end of central directory record.
                                val zip64LocatorOffset = scanOffset - 20
                                // The locator is checked only when its offset is positive;
                                // otherwise the record from the scan stands.
                                if (zip64LocatorOffset > 0L) {
                                    BufferedByteSource(handle.sourceAt(zip64LocatorOffset)).use { locator ->
                                        if (locator.readIntLe() == 117853008) {
                                            val diskWithCentralDir = locator.readIntLe()
                                            val zip64RecordOffset = locator.readLongLe()
                                            // The field after the offset must be 1 and the disk
                                            // must be 0, else the archive is rejected as spanned.
                                            if (locator.readIntLe() != 1 || diskWithCentralDir != 0) {
                                                throw IOException("unsupported zip: spanned")
                                            }
                                            BufferedByteSource(handle.sourceAt(zip64RecordOffset)).use { zip64Source ->
                                                val signature = zip64Source.readIntLe()
                                                if (signature != 101075792) {
                                                    throw IOException(
                                                        "bad zip: expected " + ZipParsing.hex(101075792) +
                                                                " but was " + ZipParsing.hex(signature)
                                                    )
                                                }
                                                zip64Source.skip(12L)
                                                val diskNumber = zip64Source.readIntLe()
                                                val diskWithCentralDirStart = zip64Source.readIntLe()
                                                val entryCount = zip64Source.readLongLe()
                                                if (entryCount != zip64Source.readLongLe() || diskNumber != 0 ||
                                                    diskWithCentralDirStart != 0) {
                                                    throw IOException("unsupported zip: spanned")
                                                }
                                                zip64Source.skip(8L)
                                                val directoryOffset = zip64Source.readLongLe()
                                                // The record is replaced with the 64-bit count and
                                                // offset but keeps the comment length from the scan.
                                                record = CentralDirectoryRecord(entryCount, directoryOffset, commentByteCount)
                                            }
                                        }
                                    }
                                }
                                val centralDirectoryOffset = record.centralDirectoryOffset
                                val entries = ArrayList<ArchiveEntry>()
                                BufferedByteSource(handle.sourceAt(centralDirectoryOffset)).use { directory ->
                                    val entryCount = record.entryCount
                                    for (index in 0L until entryCount) {
                                        val entry = ZipParsing.readEntry(directory)
                                        // Every entry's local header offset must lie below the
                                        // central directory, and one bad entry fails the whole
                                        // jar.
                                        if (entry.offset >= centralDirectoryOffset) {
                                            throw IOException("bad zip: local file header offset >= central directory offset")
                                        }
                                        // Entries the filter rejects are still read, which keeps
                                        // the directory reader in step, but they are not indexed.
                                        if (entryFilter.invoke(entry) as Boolean) {
                                            entries.add(entry)
                                        }
                                    }
                                }
                                // use closes the handle once the index is built; the archive file
                                // system is given the path, not the open handle.
                                ArchiveFileSystem(zipPath, systemFileSystem, ZipParsing.buildIndex(entries))
                            }
                            jarRoot = archive to ResourceFileSystem.ROOT
                        }
                    }
                    if (jarRoot != null) {
                        jarRoots.add(jarRoot)
                    }
                }
                // Directory roots come before jar roots in the returned list.
                fileRoots + jarRoots
            }
            11 -> {
                val observers = (payload as ObserverRegistry).observers as ObjectVector
                val size = observers.size
                // The do-while runs only when size is positive, visiting indexes 0 to size-1 of
                // the backing content array.
                if (size > 0) {
                    val content = observers.content
                    var index = 0
                    do {
                        val observer = content[index] as ChangeObserver
                        val pendingValues = observer.pendingValues
                        // Each pending value goes to onChanged in iteration order, and only then
                        // is the set cleared; if onChanged throws, clear is skipped and the values
                        // stay pending.
                        if (!pendingValues.isEmpty()) {
                            for (value in pendingValues) {
                                observer.onChanged.invoke(value)
                            }
                            pendingValues.clear()
                        }
                    } while (++index < size)
                }
                Unit
            }
            12 -> {
                val named = payload as NamedObject
                "${named.name} @${Integer.toHexString(named.hashCode())}"
            }
            13 -> payload as ProvidedInstance
            // The connection wraps the payload's view with fullEditor set to false.
            14 -> BaseInputConnection((payload as InputConnectionHost).view, false)
            15 -> ValueWrapper((payload as WrapperSource).value)
            16 -> {
                val action = payload as TriggeredAction
                // The flag is set before the action runs, so it reads true even if the action
                // throws.
                action.invoked = true
                action.action.invoke()
                Unit
            }
            // Sets the payload's flag to true, and repeated calls leave it true.
            17 -> {
                (payload as FlagHolder).flag.value = true
                Unit
            }
            18 -> {
                val settings = payload as QueueSettings
                // The same capacity fills both of BufferConfig's first two arguments, with the
                // DEFAULT overflow mode.
                val capacity = settings.capacity
                EventQueue(
                    BufferConfig(capacity, capacity, BufferOverflowMode.DEFAULT),
                    MainContextHolder.mainContext,
                    ((settings.dispatchers as LazyValue).value as DispatcherSet).blockingContext
                )
            }
            19 -> (payload as ServiceProviderHolder).provider.invoke() as ProvidedService
            20 -> {
                (payload as CloseButtonView).onCloseClickListener.invoke()
                Unit
            }
            // Each invoke creates a new job and combines it with the owner's context, so scopes
            // from separate calls are built on separate jobs.
            21 -> ScopeFactory.create(JobFactory.newJob() + (payload as ContextOwner).context)
            22 -> {
                val host = payload as BindingHost
                // The host's settings are read when invoke runs, not when this instance is built.
                HostBinding(host, host.settings)
            }
            23 -> "component name - " + (payload as NamedComponent)
            24 -> DelegateWrapper((payload as DelegateSource).delegate)
            25 -> {
                val rawConfig = (payload as RawConfigSource).rawConfig
                // A null or empty raw config skips parsing and yields null.
                if (rawConfig != null && rawConfig.length != 0) {
                    try {
                        // The parse result is returned straight from invoke; a parse failure is
                        // logged, and the branch then yields null.
                        return ConfigParser.parse(rawConfig)
                    } catch (e: Throwable) {
                        ErrorLogger.instance.log(e)
                    }
                }
                null
            }
            26 -> {
                (payload as QueuedTask).run()
                Unit
            }
            else -> {
                (payload as FallbackTask).run()
                // Any taskId not matched above, negative ones included, ends here, and its payload
                // must be a FallbackTask.
                Unit
            }
        }
    }
}
