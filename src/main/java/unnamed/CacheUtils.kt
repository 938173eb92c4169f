package unnamed

import android.app.Activity
import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.media3.common.Metadata
import com.google.common.util.concurrent.ListenableFuture
import io.bidmachine.protobuf.rendering.Rendering
import java.io.BufferedReader
import java.io.ByteArrayInputStream
import java.io.EOFException
import java.io.File
import java.io.FileOutputStream
import java.io.FileReader
import java.io.IOException
import java.io.Serializable
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.lang.reflect.Modifier
import java.util.Locale
import java.util.concurrent.ExecutionException
import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlin.reflect.KTypeParameter
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Shared helpers for cache files, rendering tasks, serializer lookup and views, together with
 * the abstract atomic operations on future state that subclasses provide.
 */
abstract class CacheUtils : ExtractorProvider {
    companion object {
        @JvmField
        val defaultDepth = SelectorCallback(17)
        @JvmField
        val lock = Any()
        @JvmField
        val emptyStrings = arrayOf("", "", "", "")
        @JvmField
        val EMPTY_DESCRIPTORS = arrayOf<SerialDescriptor>()

        /**
         * Progress bar style attributes, selected by index in [showProgressBar].
         */
        @JvmField
        val progressBarStyles = intArrayOf(
            android.R.attr.progressBarStyleLarge, android.R.attr.progressBarStyleLargeInverse, android.R.attr.progressBarStyleSmall,
            android.R.attr.progressBarStyleSmallInverse
        )

        const val NONE = 0

        @JvmField
        var config: SdkConfig? = null
        @JvmField
        var cachePath: String? = null
        @JvmField
        var cacheRoot: String? = null

        /**
         * A Handler associated with the main (UI) thread.
         *
         * Declared volatile so that the double-checked locking in [mainThreadHandler] sees it
         * across threads.
         */
        @JvmField
        @Volatile
        var mainHandler: Handler? = null

        @JvmField
        var reorderBarrierMethod: Method? = null
        @JvmField
        var inorderBarrierMethod: Method? = null
        @JvmField
        var barrierMethodsFetched = false

        @JvmField
        val startCode: ByteArray = byteArrayOf(0, 0, 0, 1)

        @JvmField
        var progressBar: ProgressBar? = null

        /**
         * Transparent view placed under [progressBar] while it is shown.
         */
        @JvmField
        var progressBarOverlay: View? = null

        /**
         * Tracks which style the current [progressBar] was created with,
         * so it is only recreated when the style changes.
         */
        @JvmField
        var currentBarStyle = -1

        /**
         * externalCacheUsed tracks if the external storage was chosen as cache directory.
         */
        @JvmField
        var externalCacheUsed = false

        @JvmField
        var mainThread: Thread? = null

        /**
         * Appends the "supersonicads" directory to the given directory.
         */
        @JvmStatic
        fun appendSupersonicDir(file: File): File {
            val builder = StringBuilder().append(file.absolutePath)
            val separator = File.separator
            return File(PathText.concat(separator, "supersonicads", separator, builder))
        }

        /**
         * Read file to string.
         *
         * @return the file content, each line ending with a line break
         */
        @JvmStatic
        @Throws(IOException::class)
        fun CacheFile.readFileToString(): String {
            val sb = StringBuilder()
            val reader = BufferedReader(FileReader(this))
            var line: String?
            while (reader.readLine().also { line = it } != null) {
                sb.append(line)
                sb.append('\n')
            }
            reader.close()
            return sb.toString()
        }

        /**
         * Finds the methods of a class that match the given query.
         *
         * @param classToInspect the class
         * @param methodParams   the method query
         * @return the matching methods, without the first [MethodQuery.skip] matches
         */
        @JvmStatic
        fun findMethods(classToInspect: Class<*>?, methodParams: MethodQuery): ArrayList<Method> {
            val matchedMethods = ArrayList<Method>()
            var wrap = methodParams.skip
            val methods: List<Method> = if (methodParams.includeSuperclasses) {
                val arity = methodParams.superclassDepth
                var collected = emptyArray<Method>()
                if (classToInspect != null) {
                    collected += classToInspect.declaredMethods
                    collected += classToInspect.methods
                    var superClass = classToInspect.superclass
                    var depth = 0
                    while (superClass != null && depth != arity) {
                        collected += superClass.declaredMethods
                        collected += superClass.methods
                        superClass = superClass.superclass
                        depth++
                    }
                    collected.toList()
                } else {
                    collected.toList()
                }
            } else {
                classToInspect!!.declaredMethods.toList()
            }

            for (candidate in methods) {
                var matches = true

                if (candidate.modifiers and methodParams.requiredModifiers != methodParams.requiredModifiers) {
                    matches = false
                }
                if (candidate.modifiers and methodParams.excludedModifiers != 0) {
                    matches = false
                }
                if (candidate.returnType in methodParams.excludedReturnTypes) {
                    matches = false
                }

                val params = candidate.parameterTypes
                if (methodParams.parameterCount != -1 && methodParams.parameterCount != params.size) {
                    matches = false
                }

                methodParams.parameterTypes?.let { expected ->
                    if (expected.size != params.size) {
                        matches = false
                    } else {
                        for (i in expected.indices) {
                            if (expected[i] != params[i]) {
                                matches = false
                                break
                            }
                        }
                    }
                }

                methodParams.returnType?.let { expected ->
                    if (methodParams.exactReturnType) {
                        if (candidate.returnType != expected) matches = false
                    } else {
                        if (!expected.isAssignableFrom(candidate.returnType)) matches = false
                    }
                }

                if (matches) {
                    if (wrap == 0) {
                        matchedMethods.add(candidate)
                    } else {
                        wrap--
                    }
                }
            }

            return matchedMethods
        }

        /**
         * Merges the styles named in [connections] into [previousNodes], or builds a new style
         * from them when there is no previous one.
         */
        @JvmStatic
        fun selectNodes(
            previousNodes: Style?,
            connections: Array<String>?,
            processedNodes: Map<String, Style>
        ): Style? {
            return if (previousNodes != null) {
                when {
                    connections == null -> previousNodes
                    connections.size == 1 -> {
                        previousNodes.merge(processedNodes[connections[0]])
                        previousNodes
                    }

                    connections.size > 1 -> {
                        connections.forEach { connection ->
                            previousNodes.merge(processedNodes[connection])
                        }
                        previousNodes
                    }

                    else -> previousNodes
                }
            } else {
                when {
                    connections == null -> null
                    connections.size == 1 -> processedNodes[connections[0]]
                    connections.size > 1 -> Style().also { newSet ->
                        connections.forEach { connection ->
                            newSet.merge(processedNodes[connection])
                        }
                    }

                    else -> null
                }
            }
        }

        /**
         * setReorderBarrier inserts a reorder or inorder barrier in the [Canvas].
         */
        @JvmStatic
        fun setReorderBarrier(canvas: Canvas, enabled: Boolean) {
            val sdk = Build.VERSION.SDK_INT
            if (sdk >= 29) {
                CanvasBarrierApi29.instance.setReorderBarrier(canvas, enabled)
                return
            }
            if (!barrierMethodsFetched) {
                try {
                    if (sdk == 28) {
                        // On API 28 the methods are looked up through Class.getDeclaredMethod itself
                        val getDeclaredMethod = Class::class.java.getDeclaredMethod(
                            "getDeclaredMethod", String::class.java, Array<Class<*>>::class.java
                        )
                        reorderBarrierMethod =
                            getDeclaredMethod.invoke(Canvas::class.java, "insertReorderBarrier", arrayOf<Class<*>>()) as Method?
                        inorderBarrierMethod =
                            getDeclaredMethod.invoke(Canvas::class.java, "insertInorderBarrier", arrayOf<Class<*>>()) as Method?
                    } else {
                        reorderBarrierMethod = Canvas::class.java.getDeclaredMethod("insertReorderBarrier")
                        inorderBarrierMethod = Canvas::class.java.getDeclaredMethod("insertInorderBarrier")
                    }
                    reorderBarrierMethod?.isAccessible = true
                    inorderBarrierMethod?.isAccessible = true
                } catch (e: IllegalAccessException) {
                } catch (e: InvocationTargetException) {
                } catch (e: NoSuchMethodException) {
                }
                barrierMethodsFetched = true
            }
            try {
                if (enabled) {
                    reorderBarrierMethod?.invoke(canvas)
                }
                if (!enabled) {
                    inorderBarrierMethod?.invoke(canvas)
                }
            } catch (e: IllegalAccessException) {
            } catch (e: InvocationTargetException) {
            }
        }

        /**
         * Closes the source, ignoring any [IOException].
         */
        @JvmStatic
        fun closeQuietly(source: CloseableSource?) {
            if (source != null) {
                try {
                    source.close()
                } catch (e: IOException) {
                }
            }
        }

        /**
         * Returns [list] as an array, or [EMPTY_DESCRIPTORS] when it is null or empty.
         */
        @JvmStatic
        fun toDescriptorArray(list: List<SerialDescriptor>?): Array<SerialDescriptor> {
            val nonEmpty = if (list == null || list.isEmpty()) null else list
            return nonEmpty?.toTypedArray() ?: EMPTY_DESCRIPTORS
        }

        /**
         * Reads a seek table of 18-byte points; a point starting with -1 ends the table early.
         */
        @JvmStatic
        fun readSeekTable(data: ByteReader): SeekPoints {
            data.skipBytes(1)
            val length = data.readUnsignedInt24()
            val end = data.position.toLong() + length
            val count = length / 18
            var sampleNumbers = LongArray(count)
            var offsets = LongArray(count)
            for (i in 0 until count) {
                val sampleNumber = data.readLong()
                if (sampleNumber == -1L) {
                    sampleNumbers = sampleNumbers.copyOf(i)
                    offsets = offsets.copyOf(i)
                    break
                }
                sampleNumbers[i] = sampleNumber
                offsets[i] = data.readLong()
                data.skipBytes(2)
            }
            data.skipBytes((end - data.position).toInt())
            return SeekPoints(9, sampleNumbers, offsets)
        }

        /**
         * Finds the serializer of a class through its companion, its object instance,
         * a marked named companion or its generated `$serializer` class.
         */
        @JvmStatic
        fun findSerializer(kClass: KClass<*>, vararg typeArguments: KSerializer<*>): KSerializer<*>? {
            val jClass = kClass.java
            val arguments = arrayOf(*typeArguments)
            if (jClass.isEnum && jClass.getAnnotation(SerializableWith::class.java) == null
                && jClass.getAnnotation(PolymorphicMarker::class.java) == null
            ) {
                @Suppress("UNCHECKED_CAST")
                return EnumTypeSerializer(jClass.enumConstants as Array<Enum<*>>, jClass.canonicalName)
            }
            val companion = try {
                val declaredField = jClass.getDeclaredField("Companion")
                declaredField.isAccessible = true
                declaredField.get(null)
            } catch (e: Throwable) {
                null
            }
            val companionSerializer = if (companion == null) null else invokeSerializerMethod(companion, *arguments)
            if (companionSerializer != null) {
                return companionSerializer
            }

            val canonicalName = jClass.canonicalName
            if (canonicalName != null && !canonicalName.startsWith("java.") && !canonicalName.startsWith("kotlin.")) {
                val instanceField = jClass.declaredFields.singleOrNull {
                    it.name == "INSTANCE" && it.type == jClass && Modifier.isStatic(it.modifiers)
                }
                if (instanceField != null) {
                    val instance = instanceField.get(null)
                    val method = jClass.methods.singleOrNull {
                        it.name == "serializer" && it.parameterTypes.isEmpty() && it.returnType == KSerializer::class.java
                    }
                    if (method != null) {
                        val result = method.invoke(instance)
                        if (result is KSerializer<*>) {
                            return result
                        }
                    }
                }
            }

            val companionClass = jClass.declaredClasses.firstOrNull { it.getAnnotation(CompanionMarker::class.java) != null }
            val namedCompanion = if (companionClass != null) {
                try {
                    val declaredField = jClass.getDeclaredField(companionClass.simpleName)
                    declaredField.isAccessible = true
                    declaredField.get(null)
                } catch (e: Throwable) {
                    null
                }
            } else {
                null
            }
            var serializer = if (namedCompanion == null) null else invokeSerializerMethod(namedCompanion, *arguments)
            if (serializer == null) {
                serializer = try {
                    val serializerClass = jClass.declaredClasses.singleOrNull { it.simpleName == "\$serializer" }
                    serializerClass?.getField("INSTANCE")?.get(null) as? KSerializer<*>
                } catch (e: NoSuchFieldException) {
                    null
                }
            }
            if (serializer == null) {
                val polymorphic = jClass.getAnnotation(PolymorphicMarker::class.java) != null ||
                        jClass.getAnnotation(SerializableWith::class.java)?.with == PolymorphicTypeSerializer::class
                if (polymorphic) {
                    serializer = PolymorphicTypeSerializer(jClass.kotlin)
                }
            }
            return serializer
        }

        /**
         * Describes a file or directory tree as JSON: directories become objects keyed by name,
         * plain files are collected in a "files" array.
         */
        @JvmStatic
        fun directoryToJson(file: File): Any {
            val json = JSONObject()
            val files = JSONArray()
            try {
                if (file.isFile) {
                    files.put(file.name)
                    return files
                }
                for (child in file.listFiles() ?: return json) {
                    if (child.isDirectory) {
                        json.put(child.name, directoryToJson(child))
                    } else {
                        files.put(child.name)
                        json.put("files", files)
                    }
                }
                return json
            } catch (e: JSONException) {
                ErrorReporter.instance.report(e)
                LogChannel.INTERNAL.log(e.toString())
                return json
            }
        }

        /**
         * Throws when [file] does not lie inside [basePath], unless the config disables the check.
         */
        @JvmStatic
        @Throws(Exception::class)
        fun checkPathAccess(file: CacheFile, basePath: String) {
            val sdkConfig = config
            if (sdkConfig == null || !sdkConfig.json.optBoolean("", false)) {
                val canonicalBase = File(basePath).canonicalPath
                val canonicalTarget = file.canonicalPath
                val basePrefix = canonicalBase.removeSuffix(File.separator) + File.separator
                if (canonicalTarget != canonicalBase && !canonicalTarget.startsWith(basePrefix)) {
                    throw Exception("illegal path access" + canonicalTarget)
                }
            }
        }

        /**
         * Converts rendering task buckets into [EventTaskBucket]s, parsing the bucket's
         * animation timing ("duration:easing") for its main tasks.
         */
        @JvmStatic
        fun parseTaskBuckets(buckets: List<Rendering.Phase.Event.TaskBucket>): ArrayList<EventTaskBucket> {
            val result = ArrayList<EventTaskBucket>()
            for (bucket in buckets) {
                if (bucket === Rendering.Phase.Event.TaskBucket.getDefaultInstance()) {
                    continue
                }
                @Suppress("UNCHECKED_CAST")
                val mode = ParseHelpers.findByKey(
                    BucketMode.values() as Array<KeyedEnum>, bucket.mode.lowercase()
                ) as BucketMode? ?: BucketMode.Parallel
                val stateGroups = bucket.stateGroupsList.toList()
                val beforeTasks = parseTasks(bucket.beforeTasksList, null)
                val tasksList = bucket.tasksList
                val animationTiming = bucket.animationTiming
                val timing: AnimationTiming?
                if (animationTiming.isEmpty()) {
                    timing = null
                } else {
                    val parts = animationTiming.split(":")
                    val duration = parts.getOrNull(0)?.trim()
                        ?.let { ParseHelpers.parseLong(it) }
                        ?.toDuration(DurationUnit.MILLISECONDS)
                    if (duration == null) {
                        RenderingLog.warn(TextWarning(animationTiming, 13))
                        timing = null
                    } else {
                        val easingText = parts.getOrNull(1)?.trim()?.lowercase()
                        var easing: Any? = null
                        if (easingText != null) {
                            val bracket = easingText.indexOf("(")
                            val easingName = if (bracket == -1) easingText else easingText.substring(0, bracket).trim()
                            easing = when (easingName) {
                                "ease-in-out" -> EaseInOutCurve(14)
                                "ease-out" -> EaseOutCurve(14)
                                "linear" -> ServiceLocator(16)
                                "ease-in" -> EaseInCurve(14)
                                else -> {
                                    RenderingLog.warn(ParseWarning(easingName, easingText, 3))
                                    null
                                }
                            }
                        }
                        // Unknown or missing easing falls back to ease-out
                        timing = AnimationTiming(easing ?: EaseOutCurve(14), duration)
                    }
                }
                val tasks = parseTasks(tasksList, timing)
                val afterTasks = parseTasks(bucket.afterTasksList, null)
                result.add(EventTaskBucket(mode, stateGroups, beforeTasks, tasks, afterTasks, bucket.animationTiming))
            }
            return result
        }

        /**
         * Builds a codec string from a prefix, the numeric values, a tier letter and the
         * trailing non-zero constraint bytes.
         */
        @JvmStatic
        fun buildCodecString(
            prefixIndex: Int,
            highTier: Boolean,
            profile: Int,
            compatibility: Int,
            constraints: IntArray,
            level: Int
        ): String {
            val args = arrayOf<Any>(emptyStrings[prefixIndex], profile, compatibility, if (highTier) 'H' else 'L', level)
            val builder = StringBuilder(String.format(Locale.US, "", *args))
            var length = constraints.size
            while (length > 0 && constraints[length - 1] == 0) {
                length--
            }
            for (i in 0 until length) {
                builder.append(String.format("", constraints[i]))
            }
            return builder.toString()
        }

        /**
         * Parses a command url into a map holding the "command" and its query parameters,
         * or returns null when the parser rejects the command.
         */
        @JvmStatic
        fun parseCommandUrl(url: String, parser: CommandParser): Map<String, String>? {
            val logger = Loggers.commandLogger
            LogDispatcher.log(logger, 3, "parseCommandUrl", CommandMessage(url, 9))
            var command = parser.normalize(url)
            val queryStart = command.indexOf('?')
            val params: Map<String, String>
            if (HtmlTags.isFound(queryStart)) {
                val path = command.substring(0, queryStart)
                params = buildMap {
                    for (pair in command.substring(queryStart + 1).split(*charArrayOf())) {
                        val parts = pair.split(*charArrayOf(), limit = 2)
                        if (parts.size == 2) {
                            put(parts[0], parts[1])
                        }
                    }
                }
                command = path
            } else {
                params = emptyMap()
            }
            if (!parser.isSupported(command)) {
                LogDispatcher.log(logger, 5, "command", CommandMessage(command, 10))
                return null
            }
            if (!parser.validate(command, params)) {
                LogDispatcher.log(logger, 5, "command", CommandMessage(url, 11))
                return null
            }
            return buildMap {
                put("command", command)
                putAll(params)
            }
        }

        /**
         * Lists all files below [dir], descending into subdirectories.
         */
        @JvmStatic
        fun listFilesRecursive(dir: CacheFile): ArrayList<CacheFile> {
            if (!dir.isDirectory) {
                return ArrayList()
            }
            val result = ArrayList<CacheFile>()
            val files = dir.listFiles()
            if (files != null) {
                for (file in files) {
                    val entry = CacheFile(file.path)
                    if (entry.isDirectory) {
                        result.addAll(listFilesRecursive(entry))
                    }
                    if (entry.isFile) {
                        result.add(entry)
                    }
                }
            }
            return result
        }

        /**
         * Fetches the content view of the activity, or of the root view of [view].
         *
         * @param view the view whose root is used when no activity content view is found
         * @return the content view
         */
        @JvmStatic
        fun contentView(context: Context, view: View): View? {
            val findContentView = if (context is Activity) {
                context.window.decorView.findViewById<View>(android.R.id.content)
            } else {
                null
            }
            if (findContentView == null) {
                val rootView = view.rootView ?: return null
                return rootView.findViewById<View>(android.R.id.content) ?: rootView
            } else {
                return findContentView
            }
        }

        /**
         * Calculates the total size of a directory and its subdirectories recursively.
         *
         * @param dir The directory for which to calculate the size.
         * @return The total size of all files, in bytes; 0 if [dir] is not a readable directory.
         */
        @JvmStatic
        fun directorySize(dir: CacheFile): Long {
            var total = 0L
            if (dir.isDirectory) {
                val files = dir.listFiles()
                if (files != null) {
                    for (file in files) {
                        val entry = CacheFile(file.path)
                        val length = if (entry.isFile) {
                            entry.length()
                        } else if (entry.isDirectory) {
                            directorySize(entry)
                        } else {
                            continue
                        }
                        total += length
                    }
                    return total
                }
            }
            return 0L
        }

        @JvmStatic
        fun kindOf(name: String) = KindMapper.map(EntryKind.valueOf(name))

        /**
         * Ensures the given HTML content is wrapped in a complete HTML document structure.
         *
         * Content without an `<html>` tag is wrapped in a minimal document; a document with `<html>`
         * but no `<head>` gets an empty head. Content without `<html>` but with `<head>` or `<body>`,
         * and content with `<html>` but no `<body>`, is returned unchanged.
         *
         * A `<meta>` viewport and basic CSS reset are injected into the `<head>` tag.
         *
         * @param html The original HTML string that may or may not be a full document.
         * @return The completed HTML document.
         */
        @JvmStatic
        fun ensureHtmlDocument(html: String): String {
            val ranges = HtmlTags.ignoredRanges(html)
            val htmlOpenTagBounds = HtmlTags.indexOfTag(html, "html", ranges)
            val htmlOpenTag: Boolean = HtmlTags.isFound(htmlOpenTagBounds)
            val headOpenTag: Boolean = HtmlTags.isFound(HtmlTags.indexOfTag(html, "head", ranges))
            val body: Boolean = HtmlTags.isFound(HtmlTags.indexOfTag(html, "body", ranges))
            if (!htmlOpenTag && (headOpenTag || body) || htmlOpenTag && !body) {
                return html
            }
            val newHtml = StringBuilder(html)
            if (!htmlOpenTag) {
                newHtml.insert(0, "<html><head></head><body><div align=\"center\">")
                newHtml.append("</div></body></html>")
            } else if (!headOpenTag) {
                newHtml.insert(htmlOpenTagBounds, "<head></head>")
            }

            // adds meta tag to prevent zooming for our html
            if (newHtml.isNotEmpty()) {
                val htmlBuilder = newHtml.toString()
                val headOpenTagBounds = HtmlTags.indexOfTag(htmlBuilder, "head", HtmlTags.ignoredRanges(htmlBuilder))
                if (HtmlTags.isFound(headOpenTagBounds)) {
                    newHtml.insert(
                        headOpenTagBounds,
                        "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, minimum-scale=1.0" +
                                ", maximum-scale=1.0, user-scalable=no\" />" +
                                "<style>body { margin:0;" +
                                " padding:0;}" +
                                "*:not(input) { -webkit-touch-callout:none; -webkit-user-select:none; -webkit-text-size-adjust:none; -webkit-tap-highlight-color: rgba(0, 0, 0, 0); }</style>"
                    )
                }
            }

            return newHtml.toString()
        }

        /**
         * Returns the number of rows changed by the last statement.
         */
        @JvmStatic
        fun changedRowCount(connection: SqlConnection): Int {
            val count = connection.prepare("SELECT changes()").use { statement ->
                statement.step()
                statement.getLong(0)
            }
            return count.toInt()
        }

        /**
         * Returns the main thread handler, creating it on first use.
         */
        @JvmStatic
        fun mainThreadHandler(): Handler? {
            if (mainHandler == null) {
                synchronized(lock) {
                    if (mainHandler == null) {
                        mainHandler = Handler(Looper.getMainLooper())
                    }
                }
            }
            return mainHandler
        }

        /**
         * Walks up the view tree from [view] and returns the first owner found.
         */
        @JvmStatic
        fun findViewTreeOwner(view: View): TreeOwner? =
            generateSequence(view, ViewTreeLookups.PARENT).mapNotNull(ViewTreeLookups.OWNER).firstOrNull() as TreeOwner?

        /**
         * Suspends until [future] completes and returns its value.
         */
        @JvmStatic
        suspend fun await(future: ListenableFuture<*>): Any? {
            try {
                if (future.isDone) {
                    return FutureValues.getUninterruptibly(future)
                }
            } catch (e: ExecutionException) {
                throw e.cause!!
            }
            return suspendCancellableCoroutine { continuation ->
                future.addListener(FutureCompletionListener(future, continuation), ImmediateExecutor.INSTANCE)
                continuation.invokeOnCancellation(FutureCallbacks(15, future))
            }
        }

        /**
         * Recursively delete a path.
         *
         * @param path A reference to the target path
         * @return True if successful, false otherwise
         */
        @Synchronized
        @JvmStatic
        fun deletePath(path: String): Boolean {
            val toDelete = File(path)
            return deleteRecursive(toDelete) && toDelete.delete()
        }

        @JvmStatic
        fun isMainThread(thread: Thread): Boolean {
            if (mainThread == null) {
                mainThread = Looper.getMainLooper().thread
            }
            return thread === mainThread
        }

        /**
         * Move a file
         *
         * @param source A reference to the source path
         * @param target A reference to the target path
         * @return True if successful, false otherwise
         */
        @JvmStatic
        fun moveFile(source: String, target: String): Boolean {
            val sourceFile = File(source)
            val targetFile = File(target)
            val targetParent = targetFile.parentFile
            if (targetParent != null) {
                if (!targetParent.exists()) {
                    if (!targetParent.mkdirs()) {
                        return false
                    }
                }
            }
            return sourceFile.renameTo(targetFile)
        }

        /**
         * buildDirectoryDiff generates a [JSONObject] describing the files of this directory.
         *
         * - If this is not a directory, or cannot be listed, it returns an empty JSON object.
         * - A file whose name is present in [directoryJsonBuilder] is diffed against that entry,
         *   any other file is added with its full content.
         * - Subdirectories are described recursively against the same [directoryJsonBuilder].
         *
         * @param directoryJsonBuilder The existing structure to compare against.
         * @return A [JSONObject] describing new files and changes.
         */
        @Throws(JSONException::class)
        @JvmStatic
        fun CacheFile.buildDirectoryDiff(
            directoryJsonBuilder: JSONObject
        ): JSONObject {
            if (!this.isDirectory) return JSONObject()
            val files = this.listFiles() ?: return JSONObject()
            val jsonChange = JSONObject()

            for (f in files) {
                val file = CacheFile(f.path)
                if (file.isFile) {
                    val name = file.getName()
                    val newContent = file.toJson()
                    if (directoryJsonBuilder.has(name)) {
                        val oldContent = directoryJsonBuilder.getJSONObject(name)
                        val changes = JsonDiff.diff(newContent, oldContent)
                        jsonChange.put(name, changes)
                    } else {
                        jsonChange.put(name, newContent)
                    }
                } else if (file.isDirectory) {
                    val nestedDiff = file.buildDirectoryDiff(directoryJsonBuilder)
                    jsonChange.put(file.getName(), nestedDiff)
                }
            }

            return jsonChange
        }

        /**
         * Stores the config and deletes the cache or files directories when it asks for it.
         *
         * @param context a context is required, since that's Android
         * @param sdkConfig the new configuration
         */
        @JvmStatic
        fun deleteCacheConfig(context: Context, sdkConfig: SdkConfig) {
            config = sdkConfig
            // deleteCacheDir
            if (sdkConfig.json.optBoolean("deleteCacheDir", false)) {
                ServiceLocator.getInstance().getStorageProvider()
                context.externalCacheDir?.let { deletePath(appendSupersonicDir(it).path) }
                context.cacheDir?.let { deletePath(appendSupersonicDir(it).path) }
            }
            // deleteFilesDir
            if (config?.json?.optBoolean("deleteFilesDir", false) == true) {
                ServiceLocator.getInstance().getStorageProvider()
                context.getExternalFilesDir(null)?.let { deletePath(appendSupersonicDir(it).path) }
                context.filesDir?.let { deletePath(appendSupersonicDir(it).path) }
            }
        }

        @Synchronized
        @JvmStatic
        fun deleteFile(file: CacheFile): Boolean {
            if (file.exists()) {
                return file.delete()
            }
            return false
        }

        /**
         * Writes [bytes] to the file at [path], creating missing parent directories.
         *
         * @return the number of bytes written, or 0 when the parent directory cannot be created
         */
        @JvmStatic
        @Throws(IOException::class)
        fun writeBytes(path: String, bytes: ByteArray): Int {
            val file = File(path)
            val parent = file.parentFile
            if (parent != null && !parent.exists() && !parent.mkdirs()) {
                return 0
            }
            val output = FileOutputStream(file)
            val input = ByteArrayInputStream(bytes)
            try {
                val buffer = ByteArray(102400)
                var total = 0
                var read = input.read(buffer)
                while (read != -1) {
                    output.write(buffer, 0, read)
                    total += read
                    read = input.read(buffer)
                }
                return total
            } finally {
                output.close()
                input.close()
            }
        }

        /**
         * Joins [path] and [childPath] with the file separator; returns [path] when there is no child.
         */
        @JvmStatic
        fun joinPath(path: String, childPath: String?): String {
            if (childPath == null) {
                return path
            }
            return TextOutlines.appendAll(CommonHelpers.builderOf(path), File.separator, childPath)
        }

        /**
         * Returns the class a type is based on.
         */
        @JvmStatic
        fun kclass(type: KType): KClass<*>? {
            val classifier = type.classifier
            if (classifier is KClass<*>) {
                return classifier
            }
            if (classifier is KTypeParameter) {
                throw IllegalArgumentException(
                    "Captured type parameter " + classifier +
                            " from generic non-reified function. Such functionality cannot be supported because " + classifier +
                            " is erased, either specify serializer explicitly or make calling function inline with reified " +
                            classifier + "."
                )
            }
            ClassifierFailure.raise(classifier, "Only KClass supported as classifier, got ")
            return null
        }

        /**
         * Returns the element names of a descriptor, using the cached names when available.
         */
        @JvmStatic
        fun serialNamesOf(descriptor: SerialDescriptor): Set<*> {
            if (descriptor is NamesCache) {
                return descriptor.cachedNames()
            }
            val set = HashSet<String>(descriptor.elementsCount)
            val count = descriptor.elementsCount
            for (i in 0 until count) {
                set.add(descriptor.getElementName(i))
            }
            return set
        }

        @JvmStatic
        fun statusKindOf(source: StatusSource): StatusKind {
            val code = source.code
            val base = when (code) {
                1 -> StatusKind.CODE_1
                3 -> StatusKind.CODE_3
                5 -> StatusKind.CODE_5
                6 -> StatusKind.CODE_6
                7 -> StatusKind.CODE_3
                else -> StatusKind.OTHER
            }
            return StatusKind(base, code, source.detail)
        }

        /**
         * Calls the `serializer` method of [selfObj] that takes one serializer per type argument.
         *
         * @param typeArguments the type argument serializers
         * @return the serializer, or null when there is no such method
         */
        @JvmStatic
        fun invokeSerializerMethod(selfObj: Any, vararg typeArguments: KSerializer<*>): KSerializer<*>? {
            try {
                val serializerMethod = selfObj.javaClass.getDeclaredMethod("serializer",
                    *Array(typeArguments.size) { KSerializer::class.java })
                val result = serializerMethod.invoke(selfObj, *typeArguments)
                return if (result is KSerializer<*>) result else return null
            } catch (e: InvocationTargetException) {
                val cause = e.cause ?: throw e
                throw InvocationTargetException(cause, cause.message ?: e.message)
            } catch (e: NoSuchMethodException) {
                return null
            }
        }

        /**
         * Wraps [supplier] in a memoizing supplier unless it already is one.
         */
        @JvmStatic
        fun memoize(supplier: ValueSupplier): ValueSupplier {
            if (supplier !is PlainMemoizer) {
                if (supplier is SerializableMemoizer) {
                    return supplier
                }
                if (supplier is Serializable) {
                    return SerializableMemoizer(supplier)
                }
                return PlainMemoizer(supplier)
            }
            return supplier
        }

        /**
         * Throws serializer not found.
         *
         * @param klass the class without a serializer
         * @throws SerializerLookupException always
         */
        @JvmStatic
        @Throws(SerializerLookupException::class)
        fun throwSerializerNotFound(klass: KClass<*>): Nothing {
            val klassName = klass.simpleName ?: "<local class name not available>"
            throw SerializerLookupException(
                StringConcat.concat(
                    "Serializer for class '", klassName, "' is not found.\n" +
                            "Please ensure that class is marked as '@Serializable' and that the serialization compiler plugin is applied.\n"
                )
            )
        }

        /**
         * Deletes everything inside [file], leaving [file] itself in place.
         *
         * @return True if every entry was deleted, false otherwise
         */
        @JvmStatic
        fun deleteRecursive(file: File): Boolean {
            var success = true
            val entries = file.listFiles()
            if (entries != null) {
                for (entry in entries) {
                    if (entry.isDirectory) {
                        success = success and deleteRecursive(entry)
                    }
                    if (!entry.delete()) success = false
                }

            }

            return success
        }

        /**
         * A recursive helper that groups [nodesToSearch] by their character at [dimensionIndex]
         * and adds one [CharTreeNode] per character to [rootNodes].
         */
        @JvmStatic
        fun addCharTreeNodes(
            rootNodes: ArrayList<Any?>,
            nodesToSearch: List<Any?>,
            dimensionIndex: Int,
            numberField: (Any?) -> Number,
            charFunction: (Any?, Int) -> Char) {
            // key: the char, the value is all of the children which reference it
            val attributedChars = mutableMapOf<Char, MutableList<Any?>>()

            // take all of the characters of the children referencing it, build maps between them
            for (node in nodesToSearch) {
                val char = charFunction(node, dimensionIndex)
                attributedChars.getOrPut(char) { ArrayList() }.add(node)
            }
            // for each character of the attributed characters, create a node
            for ((char, attributedNodes) in attributedChars) {
                val nextDimension = dimensionIndex + 1

                // nodes deeper than the next dimension become children
                val nchildren = ArrayList<Any?>()
                val maxChildLength = ArrayList<Any?>()

                for (node in attributedNodes) {
                    val nodeDepth = numberField(node).toInt()
                    if (nodeDepth > nextDimension) {
                        maxChildLength.add(node)
                    }
                }

                CacheUtils.addCharTreeNodes(nchildren, maxChildLength, nextDimension, numberField, charFunction)

                val remainingNodes = mutableListOf<Any?>()
                for (node in attributedNodes) {
                    val nodeDepth = numberField(node).toInt()
                    if (nodeDepth == nextDimension) {
                        remainingNodes.add(node)
                    }
                }

                nchildren.trimToSize()

                rootNodes.add(CharTreeNode(char, remainingNodes, nchildren))
            }
        }

        /**
         * buildCharTree builds a prefix tree from [list], where each item is labelled with the
         * character [charComposite] gives for each level up to its depth from [numberField].
         *
         * @param numberField Extracts the depth of an item; no item may have depth 0.
         * @param charComposite Extracts the character of an item at a given level.
         */
        @JvmStatic
        fun buildCharTree(
            list: List<Any?>,
            numberField: (Any?) -> Int,
            charComposite: (Any?, Int) -> Char,
        ): CharTree? {
            val maxDepth = list.maxByOrNull(numberField)?.let(numberField) ?: run {
                StateFailure.raise("Unable to build char tree from an empty list")
                return null
            }

            if (list.any { numberField(it) == 0 }) {
                ArgumentFailure.raise("There should be no empty entries")
                return null
            }
            val buildList = ArrayList<Any?>()
            addCharTreeNodes(buildList, list, 0, numberField, charComposite)
            buildList.trimToSize()
            return CharTree(CharTreeNode('\u0000', emptyList<Any?>(), buildList), maxDepth)
        }

        /**
         * Returns the cache directory path based on the current configuration and device state.
         *
         * 1. Above API 29, when the config flag allows it and external storage is mounted:
         *    - Use [Context.getExternalFilesDir], or [Context.getExternalCacheDir] if `useCacheDir` is true,
         *      when that directory is writable.
         *
         * 2. Otherwise fall back to internal storage:
         *    - Use [Context.getFilesDir], or [Context.getCacheDir] if `useCacheDir` is true.
         *
         * The "supersonicads" directory below it is created if it does not already exist.
         *
         * @return the resolved cache directory path as a [String]
         */
        @JvmStatic
        fun Context.resolveCacheDir(): String {
            var path: String? = null
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q && config?.json?.optBoolean("", false) == true) {
                val mounted = try {
                    Environment.getExternalStorageState().let {
                        Environment.MEDIA_MOUNTED == it || Environment.MEDIA_MOUNTED_READ_ONLY == it
                    }
                } catch (e: Exception) {
                    ErrorReporter.instance.report(e)
                    false
                }
                if (mounted) {
                    ServiceLocator.getInstance().getStorageProvider()
                    val externalDir = if (config?.json?.optBoolean("useCacheDir", false) == true) {
                        externalCacheDir
                    } else {
                        getExternalFilesDir(null)
                    }
                    if (externalDir != null && externalDir.canWrite()) {
                        externalCacheUsed = true
                        path = externalDir.path
                    }
                }
            }
            if (path == null) {
                // Fallback to internal storage
                ServiceLocator.getInstance().getStorageProvider()
                path = (if (config?.json?.optBoolean("useCacheDir", false) == true) cacheDir else filesDir).path
            }
            val dir = appendSupersonicDir(File(path))
            if (!dir.exists()) {
                dir.mkdir()
            }
            return dir.path
        }

        /**
         * Converts rendering tasks into [EventTask]s. Tasks equal to the default instance or of
         * an unknown type are dropped; with a [timing] the task's "+"-separated animation
         * effects are parsed as well.
         */
        @JvmStatic
        fun parseTasks(tasksList: List<Rendering.Phase.Event.Task>, timing: AnimationTiming?): ArrayList<EventTask> {
            return tasksList.mapNotNullTo(ArrayList()) { task ->
                if (task === Rendering.Phase.Event.Task.getDefaultInstance()) {
                    return@mapNotNullTo null
                }
                val name = task.name
                val type = if (name != null) {
                    when (name) {
                        Rendering.Phase.Event.Task.TaskName.TASK_NAME_START -> 13
                        Rendering.Phase.Event.Task.TaskName.TASK_NAME_MUTE -> 6
                        Rendering.Phase.Event.Task.TaskName.TASK_NAME_UNMUTE -> 7
                        Rendering.Phase.Event.Task.TaskName.TASK_NAME_TRACK -> 1
                        Rendering.Phase.Event.Task.TaskName.TASK_NAME_CLOSE -> 5
                        Rendering.Phase.Event.Task.TaskName.TASK_NAME_SKIP -> 4
                        Rendering.Phase.Event.Task.TaskName.TASK_NAME_OPEN -> 2
                        Rendering.Phase.Event.Task.TaskName.TASK_NAME_SHOW -> 9
                        Rendering.Phase.Event.Task.TaskName.TASK_NAME_HIDE -> 10
                        Rendering.Phase.Event.Task.TaskName.TASK_NAME_PROGRESS -> 11
                        Rendering.Phase.Event.Task.TaskName.TASK_NAME_SCHEDULE -> 12
                        Rendering.Phase.Event.Task.TaskName.TASK_NAME_LOCK_VISIBILITY -> 14
                        Rendering.Phase.Event.Task.TaskName.TASK_NAME_UNLOCK_VISIBILITY -> 15
                        Rendering.Phase.Event.Task.TaskName.TASK_NAME_NOTIFY_OPEN -> 3
                        Rendering.Phase.Event.Task.TaskName.TASK_NAME_SIMULATE_CLICK -> 16
                        Rendering.Phase.Event.Task.TaskName.TASK_NAME_PRIVACY_SHEET -> 17
                        Rendering.Phase.Event.Task.TaskName.TASK_NAME_REPEAT -> 8
                        Rendering.Phase.Event.Task.TaskName.TASK_NAME_TOGGLE_STATE_GROUPS -> 18
                        Rendering.Phase.Event.Task.TaskName.TASK_NAME_EXPAND -> 19
                        Rendering.Phase.Event.Task.TaskName.TASK_NAME_COLLAPSE -> 20
                        Rendering.Phase.Event.Task.TaskName.TASK_NAME_REQUEST_PERMISSION -> 21
                        Rendering.Phase.Event.Task.TaskName.TASK_NAME_REPORT_CLICK -> 22
                        Rendering.Phase.Event.Task.TaskName.TASK_NAME_PLAY -> 23
                        Rendering.Phase.Event.Task.TaskName.TASK_NAME_PAUSE -> 24
                        Rendering.Phase.Event.Task.TaskName.TASK_NAME_CHANGE_LAYOUT -> 25
                        Rendering.Phase.Event.Task.TaskName.TASK_NAME_CHANGE_ACTIVITY -> 26
                        else -> {
                            RenderingLog.warn(TaskWarning(1, name))
                            0
                        }
                    }
                } else {
                    0
                }
                if (type == 0) {
                    return@mapNotNullTo null
                }

                val target = task.target
                val value = task.value
                val effects: TaskAnimation? = if (timing != null) {
                    val animationEffect = task.animationEffect
                    val parsedEffects = animationEffect.lowercase().split("+").mapNotNullTo(ArrayList()) trimmed@{ effect ->
                        val effectText = effect.lowercase()
                        val split = effectText.split(":")
                        if (split.isEmpty()) {
                            RenderingLog.warn(TextWarning(effectText, 14))
                            return@trimmed null
                        }
                        when (split[0]) {
                            "slide" -> {
                                if (split.size < 3) {
                                    RenderingLog.warn(ParseWarning(split[0], effectText, 0))
                                    return@trimmed null
                                }
                                @Suppress("UNCHECKED_CAST")
                                val edge = ParseHelpers.findByKey(SlideEdge.values() as Array<KeyedEnum>, split[1]) as SlideEdge? ?: run {
                                    RenderingLog.warn(ParseWarning(split[1], effectText, 1))
                                    return@trimmed null
                                }
                                @Suppress("UNCHECKED_CAST")
                                val direction = ParseHelpers.findByKey(SlideDirection.values() as Array<KeyedEnum>, split[2]) as SlideDirection? ?: run {
                                    RenderingLog.warn(ParseWarning(split[2], effectText, 2))
                                    return@trimmed null
                                }
                                SlideEffect(edge, direction)
                            }
                            "fade" -> {
                                FadeEffect().apply {
                                    this.alpha = 1F
                                }
                            }
                            "layout" -> LayoutEffect()
                            else -> {
                                RenderingLog.warn(TextWarning(split[0], 15))
                                return@trimmed null
                            }
                        }
                    }
                    parsedEffects.takeIf { it.isNotEmpty() }?.let { TaskAnimation(timing, it) }
                } else {
                    null
                }

                EventTask(type, target, value, effects)
            }
        }

        /**
         * Converts [EventTask]s back into rendering tasks.
         */
        @JvmStatic
        fun toProtoTasks(tasks: List<EventTask>): ArrayList<Rendering.Phase.Event.Task>? {
            return tasks.mapTo(ArrayList(tasks.size)) {
                val builder = Rendering.Phase.Event.Task.newBuilder()
                val type = when (CommonHelpers.ordinalOf(it.type)) {
                    0 -> Rendering.Phase.Event.Task.TaskName.TASK_NAME_TRACK
                    1 -> Rendering.Phase.Event.Task.TaskName.TASK_NAME_OPEN
                    2 -> Rendering.Phase.Event.Task.TaskName.TASK_NAME_NOTIFY_OPEN
                    3 -> Rendering.Phase.Event.Task.TaskName.TASK_NAME_SKIP
                    4 -> Rendering.Phase.Event.Task.TaskName.TASK_NAME_CLOSE
                    5 -> Rendering.Phase.Event.Task.TaskName.TASK_NAME_MUTE
                    6 -> Rendering.Phase.Event.Task.TaskName.TASK_NAME_UNMUTE
                    7 -> Rendering.Phase.Event.Task.TaskName.TASK_NAME_REPEAT
                    8 -> Rendering.Phase.Event.Task.TaskName.TASK_NAME_SHOW
                    9 -> Rendering.Phase.Event.Task.TaskName.TASK_NAME_HIDE
                    10 -> Rendering.Phase.Event.Task.TaskName.TASK_NAME_PROGRESS
                    11 -> Rendering.Phase.Event.Task.TaskName.TASK_NAME_SCHEDULE
                    12 -> Rendering.Phase.Event.Task.TaskName.TASK_NAME_START
                    13 -> Rendering.Phase.Event.Task.TaskName.TASK_NAME_LOCK_VISIBILITY
                    14 -> Rendering.Phase.Event.Task.TaskName.TASK_NAME_UNLOCK_VISIBILITY
                    15 -> Rendering.Phase.Event.Task.TaskName.TASK_NAME_SIMULATE_CLICK
                    16 -> Rendering.Phase.Event.Task.TaskName.TASK_NAME_PRIVACY_SHEET
                    17 -> Rendering.Phase.Event.Task.TaskName.TASK_NAME_TOGGLE_STATE_GROUPS
                    18 -> Rendering.Phase.Event.Task.TaskName.TASK_NAME_EXPAND
                    19 -> Rendering.Phase.Event.Task.TaskName.TASK_NAME_COLLAPSE
                    20 -> Rendering.Phase.Event.Task.TaskName.TASK_NAME_REQUEST_PERMISSION
                    21 -> Rendering.Phase.Event.Task.TaskName.TASK_NAME_REPORT_CLICK
                    22 -> Rendering.Phase.Event.Task.TaskName.TASK_NAME_PLAY
                    23 -> Rendering.Phase.Event.Task.TaskName.TASK_NAME_PAUSE
                    24 -> Rendering.Phase.Event.Task.TaskName.TASK_NAME_CHANGE_LAYOUT
                    25 -> Rendering.Phase.Event.Task.TaskName.TASK_NAME_CHANGE_ACTIVITY
                    else -> {
                        WhenFailure.noBranchMatched()
                        return null
                    }
                }

                builder.setName(type).setTarget(it.target).also { named ->
                    it.value?.let { v ->
                        named.setValue(v.toString())
                    }
                }.build()
            }
        }

        /**
         * Peeks the leading ID3 tags of [input] and decodes the first one.
         *
         * The peek position is left after all ID3 tags found.
         *
         * @param withoutFilter decode the tag without the decoder's default frame filter
         * @return the decoded metadata, or null when there is none or it has no entries
         */
        @JvmStatic
        @Throws(IOException::class)
        fun peekId3Metadata(input: PeekableInput, withoutFilter: Boolean): Metadata? {
            val frameFilter = if (withoutFilter) null else Id3TagDecoder.DEFAULT_FRAME_FILTER
            val scratch = ByteReader(10)
            var metadata: Metadata? = null
            var peekedBytes = 0
            while (true) {
                try {
                    input.peekFully(scratch.data, 0, 10)
                } catch (e: EOFException) {
                    break
                }
                scratch.setPosition(0)
                // "ID3"
                if (scratch.readUnsignedInt24() != 4801587) {
                    break
                }
                scratch.skipBytes(3)
                val framesLength = scratch.readSyncSafeInt()
                val tagLength = framesLength + 10
                if (metadata == null) {
                    val tag = ByteArray(tagLength)
                    System.arraycopy(scratch.data, 0, tag, 0, 10)
                    input.peekFully(tag, 10, framesLength)
                    metadata = Id3TagDecoder(frameFilter).decode(tagLength, tag)
                } else {
                    input.advancePeekPosition(framesLength)
                }
                peekedBytes += tagLength
            }
            input.resetPeekPosition()
            input.advancePeekPosition(peekedBytes)
            if (metadata != null && metadata.length() != 0) {
                return metadata
            }
            return null
        }

        /**
         * Returns the row id of the last insert, or -1 when the last statement changed no rows.
         */
        @JvmStatic
        fun lastInsertRowId(connection: SqlConnection): Long {
            if (changedRowCount(connection) == 0) {
                return -1L
            }
            return connection.prepare("SELECT last_insert_rowid()").use { statement ->
                statement.step()
                statement.getLong(0)
            }
        }

        /**
         * Shows a centered [ProgressBar] in the provided [FrameLayout], over a transparent [View]
         * that takes focus and gets its own touch and key listeners.
         *
         * Nothing happens for a style outside 0..3, a finishing or destroyed activity, or when
         * a bar of the same style is already shown.
         *
         * @param activity The [Activity] this view is associated with, used for context.
         * @param layout The container [FrameLayout] where the progress bar and overlay will be added.
         * @param style The index of the style in [progressBarStyles].
         */
        @JvmStatic
        fun showProgressBar(activity: Activity?, layout: FrameLayout?, style: Int) {
            if (style >= 0 && style < 4) {
                if (layout != null) {
                    if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
                        val view = progressBar
                        if (view != null) {
                            if (currentBarStyle == style) {
                                return
                            }
                            if (progressBarOverlay != null) {
                                val parent = view.parent as ViewGroup?
                                if (parent != null) {
                                    parent.removeView(progressBar)
                                    parent.removeView(progressBarOverlay)
                                }
                                progressBar = null
                                progressBarOverlay = null
                            }
                            currentBarStyle = -1
                        }
                        currentBarStyle = style
                        val bar = ProgressBar(activity, null, progressBarStyles[style])
                        val params = FrameLayout.LayoutParams(-2, -2)
                        params.gravity = 17
                        bar.layoutParams = params
                        bar.background = ColorDrawable(0)
                        bar.isIndeterminate = true
                        progressBar = bar
                        val overlay = View(activity)
                        overlay.layoutParams = FrameLayout.LayoutParams(-1, -1)
                        overlay.setBackgroundColor(0)
                        overlay.isFocusableInTouchMode = true
                        overlay.requestFocus()
                        overlay.setOnTouchListener(OverlayTouchListener())
                        overlay.setOnKeyListener(OverlayKeyListener())
                        progressBarOverlay = overlay
                        layout.addView(overlay)
                        layout.addView(progressBar)
                        return
                    }
                } else {
                    ArgumentFailure.raise("ViewGroup cannot be null.")
                }
            }
        }
    }

    abstract fun compareAndSetListeners(future: FutureBase, expect: ListenerNode?, update: ListenerNode?): Boolean

    abstract fun compareAndSetWaiters(future: FutureCore, expect: WaiterNode?, update: WaiterNode?): Boolean

    abstract fun swapListeners(future: FutureBase): ListenerNode?

    abstract fun swapWaiters(future: FutureBase): WaiterNode?

    abstract fun setNextWaiter(waiter: WaiterNode, next: WaiterNode?)

    abstract fun compareAndSetValue(future: FutureCore, expect: Any?, update: Any?): Boolean

    abstract fun setWaiterThread(waiter: WaiterNode, thread: Thread?)
}
