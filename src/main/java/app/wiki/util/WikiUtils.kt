/*
 * Declares an abstract screen contract whose subclasses supply loading, refresh, title and key
 * handling, and a companion object of unrelated static helpers that need no instance state. The
 * helpers parse wiki timestamps, normalise titles, edit pipe-delimited page-id lists and pull
 * section headings out of page HTML with jsoup. They also resolve map coordinates across realm
 * records, style alert dialogs, and build stream sources, sinks and coroutine channels. Other
 * helpers cover asinh, reflection and character utilities. The helpers hold no shared mutable
 * state, so any of them can be called in any order. Only parseWikiDate depends on another helper,
 * indexOfDelimiter, to split its input into tokens.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.wiki.util

import action.Action
import android.content.Context
import android.content.DialogInterface
import android.graphics.drawable.ColorDrawable
import android.view.KeyEvent
import android.widget.TextView
import androidx.appcompat.app.AlertDialog.Builder as DialogBuilder
import app.cleanup.ZoomCalculator
import collections.SegmentBuffer
import com.veltelix.osrswiki.R
import com.veltelix.osrswiki.history.db.HistoryEntry
import com.veltelix.osrswiki.page.model.Section
import com.veltelix.osrswiki.ixlatro.model.osrsRealmLinkPosition
import data.ListRepository
import dates.DatePatterns
import androidx.appcompat.app.AlertDialog as ThemedDialog
import flow.DataFlow
import flow.FlowOps
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.BufferedChannel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ConflatedBufferedChannel
import map.underground.MapRealmResolution
import map.underground.SurfaceMapper
import map.underground.SurfaceRef
import com.veltelix.osrswiki.ixlatro.model.osrsRealmRecord
import math.AsinhConstants
import org.jsoup.parser.Parser
import page.FloorConvention
import preview.PreviewHandler
import app.db.SearchLoadContinuation
import search.Telemetry
import stream.NavigationClickListener
import stream.RawSink
import stream.RawSource
import stream.SinkAdapter
import stream.SourceAdapter
import stream.StreamSink
import stream.StreamSource
import net.milefen.TimeoutSocketCloser
import time.TimeZones

import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.net.Socket
import java.util.Calendar
import java.util.Collections
import java.util.GregorianCalendar
import java.util.Locale
import java.util.regex.Pattern

import kotlin.math.abs
import kotlin.math.ln
import kotlin.math.sqrt
import kotlin.reflect.KClass

/**
 * Subclasses must implement the abstract members. The open members default to refusing dismissal,
 * up navigation and going back, to ignoring key events and reset, and to offering no preview
 * handler.
 */
abstract class WikiUtils {
    open fun canDismiss(): Boolean = false
    open fun canNavigateUp(): Boolean = false

    abstract fun onDetach()
    abstract fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean
    abstract fun setLoading(value: Boolean)
    abstract fun setRefreshing(value: Boolean)
    abstract fun onRefresh()
    abstract fun onSave()
    abstract fun setExpanded(expanded: Boolean)
    abstract fun setTitleText(currentText: String)
    abstract fun setSubtitleText(currentText: CharSequence)
    abstract val isActive: Boolean
    abstract fun setEnabledState(value: Boolean)
    abstract val layoutId: Int
    abstract val hostContext: Context
    abstract val currentText: CharSequence

    open fun canGoBack() = false
    open fun onReset() { }
    open fun getPreviewHandler(params: SearchLoadContinuation): PreviewHandler? = null
    open fun onKeyEvent(event: KeyEvent?): Boolean = false

    companion object {
        fun isSpaceLike(ch: Char): Boolean = Character.isWhitespace(ch) || Character.isSpaceChar(ch)

        fun singletonListOf(value: Any?): List<Any?> = listOf(value)

        /**
         * Markup is stripped only when the title holds a tag or the page-title span class, so
         * plain titles skip sanitising. For example, " Dragon_Scimitar " becomes "dragon
         * scimitar".
         */
        fun normalizeTitle(title: String): String {
            var t = title
            if (t.contains('<') || t.contains("mw-page-title-main")) {
                t = ZoomCalculator.sanitize(t)
            }
            var normalized = t.replace('_', ' ').trim()
            normalized = normalized.lowercase()
            return normalized
        }

        /**
         * Throws IllegalArgumentException when any field is missing or out of range. Invalid
         * calendar dates such as 31 February are also rejected, because the calendar is
         * non-lenient.
         */
        fun parseWikiDate(len: Int, value: String): Long {
            var start = indexOfDelimiter(value, 0, len, false)
            val matcher = DatePatterns.TIME_PATTERN.matcher(value)
            var year = -1
            var month = -1
            var day = -1
            var hour = -1
            var minute = -1
            var second = -1
            var end: Int

            // Each token is the run of characters between delimiters. It is tried against time,
            // then day, then month, then year. A pattern is tried only while its field is still
            // unset, so the first matching token wins.
            while (start < len) {
                end = indexOfDelimiter(value, start + 1, len, true)
                // The region limits the matcher to the current token, and matches() requires the
                // whole token to fit the pattern.
                matcher.region(start, end)
                when {
                    hour == -1 && matcher.usePattern(DatePatterns.TIME_PATTERN).matches() -> {
                        hour = Integer.parseInt(matcher.group(1))
                        minute = Integer.parseInt(matcher.group(2))
                        second = Integer.parseInt(matcher.group(3))
                    }
                    day == -1 && matcher.usePattern(DatePatterns.DAY_PATTERN).matches() -> {
                        day = Integer.parseInt(matcher.group(1))
                    }
                    month == -1 && matcher.usePattern(DatePatterns.MONTH_PATTERN).matches() -> {
                        // The month number is the position of the matched, lower-cased name within
                        // the MONTH_PATTERN source text, divided by 4.
                        month = DatePatterns.MONTH_PATTERN.pattern().indexOf(matcher.group(1).lowercase(Locale.US)) / 4
                    }
                    year == -1 && matcher.usePattern(DatePatterns.YEAR_PATTERN).matches() -> {
                        year = Integer.parseInt(matcher.group(1))
                    }
                }
                start = indexOfDelimiter(value, end + 1, len, false)
            }

            // Two-digit years are widened: 85 becomes 1985 and 5 becomes 2005. The first check
            // runs before the second, so a widened year never falls into the second range.
            if (year in 70..99) {
                year += 1900
            }
            if (year in 0..69) {
                year += 2000
            }

            require(year >= 1601)
            require(month != -1)
            require(day in 1..31)
            require(hour in 0..23)
            require(minute in 0..59)
            require(second in 0..59)

            val cal = GregorianCalendar(TimeZones.TIME_ZONE)
            cal.isLenient = false
            cal[Calendar.YEAR] = year
            // Calendar months are zero-based, so the parsed month is shifted down by one.
            cal[Calendar.MONTH] = month - 1
            cal[Calendar.DAY_OF_MONTH] = day
            cal[Calendar.HOUR_OF_DAY] = hour
            cal[Calendar.MINUTE] = minute
            cal[Calendar.SECOND] = second
            cal[Calendar.MILLISECOND] = 0

            // Reading timeInMillis is the point where the non-lenient calendar validates the
            // fields and throws for an impossible date.
            return cal.timeInMillis
        }

        fun getDisplayTitle(entry: HistoryEntry): String {
            // Underscores become spaces, so "Abyssal_whip" displays as "Abyssal whip".
            var nicePath = entry.apiPath.replace('_', ' ').trim()
            // If nicePath is empty, an HTML span or contains formatting, use the sanitized display text
            if (nicePath.isEmpty() || nicePath.contains('<') || nicePath.contains("mw-page-title-main")) {
                return ZoomCalculator.sanitize(entry.displayText).trim()
            }
            return nicePath
        }

        @JvmStatic
        fun removeIdFromList(pageId: Long, existing: String): String {
            // The id set is already de-duplicated and keeps order. Removing 7 from "|5|7|9|"
            // therefore yields "|5|9|", and removing the only id yields "".
            val ids = parseIdSet(existing)
            var hasRemoved = false
            val filteredIds = ids.filterTo(LinkedHashSet()) {
                if (!hasRemoved && it == pageId) {
                    hasRemoved = true
                    false
                } else {
                    true
                }
            }
            return joinIds(filteredIds)
        }

        /**
         * Resolution runs in three stages. First it tries the position as given on every record.
         * Next it tries the record's other planes. Last it builds a result from the preferred
         * record or the realm surface, whether or not mapping succeeded.
         */
        fun findLinkTarget(realm: SurfaceRef, realmMapper: SurfaceMapper, tileFilter: Int?, x: Int, y: Int, z: Int): MapRealmResolution {
            val records = realm.records.values.map { it as osrsRealmRecord }
            val pos = osrsRealmLinkPosition(x, y, z)
            val preferredAssets = if (tileFilter != null) {
                records.filter { it.assetForPlane(tileFilter) != null }
            } else {
                emptyList()
            }
            // Records with an asset for tileFilter are moved to the front, in their original
            // order. The remaining records follow, compared by id so that none appear twice.
            val sortedRecords = if (preferredAssets.isNotEmpty()) {
                preferredAssets + records.filter { record -> preferredAssets.none { it.id == record.id } }
            } else {
                records
            }

            sortedRecords.forEach { record ->
                val localPos = realmMapper.map(record, pos)
                if (localPos != null) {
                    return MapRealmResolution(record, localPos, localPos.plane)
                }
            }

            // Fallback to the other planes of each record
            sortedRecords.forEach { record ->
                record.planes.forEach {
                    /**
                     * Each plane value is substituted for x in the position's first slot. The
                     * plane equal to x is skipped, because the first stage already tried it.
                     */
                    val p = (it as Number).toInt()
                    if (p != x) {
                        val altPos = realmMapper.map(record, osrsRealmLinkPosition(p, y, z))
                        if (altPos != null) {
                            return MapRealmResolution(record, altPos, altPos.plane)
                        }
                    }
                }
            }

            val realmRecord = preferredAssets.firstOrNull() ?: realm.surface
            val asset = realmRecord.assetForPlane(x)
            // Without an asset for plane x, the record's defaultPlane is used as both the first
            // position slot and the reported plane.
            val planeIndex = asset?.plane ?: realmRecord.defaultPlane
            val mapped = realmMapper.map(realmRecord, osrsRealmLinkPosition(planeIndex, y, z))
            return MapRealmResolution(realmRecord, mapped, planeIndex)
        }

        /**
         * Math.round rounds halves upward, so 2.5 gives 3 and -2.5 gives -2. Infinities clamp to
         * the Int range, and only NaN is rejected.
         */
        fun roundToInt(value: Float): Int {
            require(!java.lang.Float.isNaN(value)) { "Cannot round NaN value." }
            return Math.round(value)
        }

        @JvmStatic
        fun styleAlertDialog(builder: DialogBuilder): ThemedDialog {
            // The dialog is shown before it is styled, because AlertDialog creates its buttons
            // only once it is shown; getButton returns null before that.
            val dialog = builder.create()
            dialog.show()

            // Ensure we use the dialog's context for attributes to resolve correctly
            val context = dialog.context
            val a = context.obtainStyledAttributes(intArrayOf(
                R.attr.colorPrimary,
                context.resources.getIdentifier("dialogBackgroundColor", "attr", context.packageName),
                R.attr.colorAccent
            ))

            // Fallback color if the attribute is not set
            val primaryColor = a.getColor(0, 0xFF111111.toInt())
            // The background colour falls back in order: the named dialog attribute, then
            // colorAccent, then the primary colour. getIdentifier returns 0 when the name is
            // absent, so that entry then takes its default.
            val bgColor = a.getColor(1, a.getColor(2, primaryColor))
            // The TypedArray is recycled only after every colour has been read from it.
            a.recycle()

            dialog.getButton(DialogInterface.BUTTON_POSITIVE)?.setTextColor(primaryColor)
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE)?.setTextColor(primaryColor)
            dialog.getButton(DialogInterface.BUTTON_NEUTRAL)?.setTextColor(primaryColor)

            dialog.findViewById<TextView>(2131361871)?.apply {
                setTextSize(18f)
                setTextColor(primaryColor)
            }

            dialog.window?.setBackgroundDrawable(ColorDrawable(bgColor))
            return dialog
        }

        /**
         * Returns a sink that writes to `socket`, guarded by a timeout bound to the socket.
         */
        @Throws(IOException::class)
        fun openSocketSink(socket: Socket): StreamSink {
            val timeoutSink = TimeoutSocketCloser(socket)
            val outputStream = socket.getOutputStream()
            // The outer and inner sinks share the same TimeoutSocketCloser instance.
            // getOutputStream throws IOException if the socket is closed or unconnected.
            return StreamSink(timeoutSink, 0, StreamSink(outputStream, 1, timeoutSink))
        }

        @Throws(FileNotFoundException::class)
        fun openFileSource(file: File): StreamSource {
            // FileInputStream throws FileNotFoundException when the file is missing or can't be
            // opened for reading.
            return StreamSource(FileInputStream(file), 1, NavigationClickListener.DEFAULT)
        }

        @Throws(IOException::class)
        fun openSocketSource(socket: Socket): StreamSource {
            val timeoutSource = TimeoutSocketCloser(socket)
            val inputStream = socket.getInputStream()
            // Mirrors openSocketSink, wrapping the input stream in the same layered structure
            // around one shared TimeoutSocketCloser.
            return StreamSource(timeoutSource, 0, StreamSource(inputStream, 1, timeoutSource))
        }

        fun getResourceIdFromAttr(context: Context, attrId: Int): Int {
            // The attribute is resolved against the Animation_Activity style rather than the
            // context theme. The method returns -1 when the attribute holds no resource.
            val a = context.obtainStyledAttributes(android.R.style.Animation_Activity, intArrayOf(attrId))
            val resourceId = a.getResourceId(0, -1)
            a.recycle()
            return resourceId
        }

        /**
         * The capacities follow kotlinx conventions: -2 BUFFERED, -1 CONFLATED, 0 RENDEZVOUS and
         * Int.MAX_VALUE UNLIMITED. With the mask bit clear, a null onBufferOverflow throws
         * NullPointerException. For example, capacity 0 with DROP_OLDEST gives a one-slot
         * conflated channel dropping the oldest element.
         */
        fun createChannel(capacity: Int, defaultMask: Int, onBufferOverflow: BufferOverflow?): Channel<Any?> {
            // Bit 2 of the mask selects the default overflow behaviour
            val actualOverflow = if ((defaultMask and 2) != 0) BufferOverflow.SUSPEND else onBufferOverflow!!
            return when (capacity) {
                -2 -> if (actualOverflow == BufferOverflow.SUSPEND) {
                    BufferedChannel<Any?>(Channel.CHANNEL_DEFAULT_CAPACITY)
                } else {
                    ConflatedBufferedChannel<Any?>(1, actualOverflow)
                }
                -1 -> {
                    require(actualOverflow == BufferOverflow.SUSPEND) {
                        "CONFLATED capacity cannot be used with non-default onBufferOverflow"
                    }
                    ConflatedBufferedChannel<Any?>(1, BufferOverflow.DROP_OLDEST)
                }
                0 -> if (actualOverflow == BufferOverflow.SUSPEND) {
                    BufferedChannel<Any?>(0)
                } else {
                    ConflatedBufferedChannel<Any?>(1, actualOverflow)
                }
                // An unlimited buffer never overflows, so the overflow choice is ignored here.
                Int.MAX_VALUE -> BufferedChannel<Any?>(Int.MAX_VALUE)
                else ->
                    if (actualOverflow == BufferOverflow.SUSPEND) BufferedChannel<Any?>(capacity) else
                        ConflatedBufferedChannel<Any?>(capacity, actualOverflow)
            }
        }

        /**
         * Large arguments use ln(value) plus LN2. Medium-large ones use ln(2x + 1/(2x)), and the
         * middle range uses ln(sqrt(x²+1)+x). Negative arguments use the odd symmetry asinh(-x) =
         * -asinh(x). Near zero the result is either the cubic series term x - x³/6 or x itself.
         */
        fun asinh(value: Double): Double {
            if (value >= AsinhConstants.MIN_ARG) {
                return if (value > AsinhConstants.MAX_ARG) {
                    if (value > AsinhConstants.LARGE_ARG) {
                        ln(value) + AsinhConstants.LN2
                    } else {
                        val doubled = value * 2
                        ln(1 / doubled + doubled)
                    }
                } else {
                    ln(sqrt(value * value + 1) + value)
                }
            }
            if (value <= -AsinhConstants.MIN_ARG) {
                return -asinh(-value)
            }
            return if (abs(value) >= AsinhConstants.SERIES_ARG) {
                value - value * value * value / 6
            } else {
                value
            }
        }

        /** Returns a buffered source that reads from `source`. */
        fun wrapSource(source: RawSource): SourceAdapter = SourceAdapter(source)

        /** Returns a buffered sink that writes to `sink`. */
        fun wrapSink(sink: RawSink): SinkAdapter = SinkAdapter(sink)

        // Freezes the buffer; an empty one is replaced by the shared empty instance
        fun finishBuilder(builder: SegmentBuffer): SegmentBuffer {
            builder.ensureMutable()
            builder.readOnly = true
            // An empty builder is still flagged read-only, even though EMPTY is returned in its
            // place.
            return if (builder.length > 0) {
                builder
            } else
                SegmentBuffer.EMPTY
        }

        fun checkRadix(radix: Int) {
            // For example, radix 1 fails with "radix 1 was not in valid range 2..36".
            require(radix in 2..36) {
                "radix $radix was not in valid range ${2..36}"
            }
        }

        fun createTableQuery(
            database: ListRepository,
            tables: Array<String>,
            callback: Action
        ): DataFlow {
            val tracker = database.invalidationTracker
            // The copy keeps later changes to the caller's array from altering which tables the
            // flow observes.
            val tableNames = tables.copyOf()
            // The tracker resolves view names into their tables and fails with
            // IllegalArgumentException for an unknown table, before any flow is built.
            return DataFlow(FlowOps.buffer(tracker.createFlow(*tableNames), -1), database, callback)
        }

        fun newBuffer(): SegmentBuffer = SegmentBuffer(10)

        /**
         * Token characters are control characters other than tab, characters from DEL upward,
         * digits, ASCII letters and colon. With isDelimiter false, the method returns the first
         * token character. With true, it returns the first delimiter. It returns end when no such
         * character exists, so "12 Jan" searched from 0 with true gives 2.
         */
        fun indexOfDelimiter(str: String, start: Int, end: Int, isDelimiter: Boolean): Int {
            for (i in start until end) {
                val c = str[i]
                val isInTokenList = ((c < ' ' && c != '\t') || c >= '\u007f' || c in '0'..'9' || c in 'a'..'z' || c in 'A'..'Z' || c == ':')
                if (isInTokenList == !isDelimiter) return i
            }
            return end
        }

        @JvmStatic
        fun parseIdSet(str: String): LinkedHashSet<Long> {
            // "|3|abc|3|9|" yields [3, 9]: the outer pipes are trimmed, non-numbers are dropped
            // and duplicates collapse. An empty string yields an empty set.
            return str.trim('|').split('|').mapNotNull { it.toLongOrNull() }.toCollection(LinkedHashSet())
        }

        @JvmStatic
        fun joinIds(ids: LinkedHashSet<*>): String {
            // Ids are wrapped in leading and trailing pipes, so [5, 9] becomes "|5|9|". That is
            // the format parseIdSet reads back.
            return if (ids.isEmpty()) "" else "|${ids.joinToString("|")}|"
        }

        fun charsEqual(ch1: Char, ch2: Char, ignoreCase: Boolean): Boolean {
            if (ch1 == ch2) return true
            if (!ignoreCase) return false
            val upper1 = Character.toUpperCase(ch1)
            val upper2 = Character.toUpperCase(ch2)
            // Lower-casing the upper-case forms also catches characters whose upper-case forms
            // differ but whose lower-case forms agree.
            return upper1 == upper2 || Character.toLowerCase(upper1).equals(Character.toLowerCase(upper2))
        }

        fun parseSections(displayed: String?, html: String, convention: FloorConvention): ArrayList<Section> {
            val doc = Telemetry.parse(html)
            val summary = Telemetry.parse(displayed ?: "").text()
            val nonNullSummary = if (summary.isBlank()) "Top of page" else summary
            // Section 0 is always a synthetic top entry at depth 1 with an empty anchor. Its title
            // comes from the displayed text, or "Top of page" when that is blank.
            val sections = arrayListOf(Section(0, 1, "", nonNullSummary, false, true))
            val uniqueAnchors = LinkedHashSet<String>()

            // The selector can match both a heading and a headline span inside it. A span counts
            // only when its direct parent is an h2 or h3; otherwise it is skipped.
            val headings = doc.select("h2[id], h3[id], h2 .mw-headline[id], h3 .mw-headline[id]")
            for (el in headings) {
                val headlineSpan = when {
                    el.tagName() == "h2" || el.tagName() == "h3" -> el
                    else -> {
                        val parent = el.parent()
                        if (parent != null && (parent.tagName() == "h2" || parent.tagName() == "h3")) parent else null
                    }
                } ?: continue

                var anchor = el.id()
                if (anchor.isBlank()) {
                    anchor = headlineSpan.id()
                }
                // Text is read from the headline span when one matched; otherwise it comes from
                // the heading itself.
                val anchorEl = if (el.hasClass("mw-headline")) el else headlineSpan

                // Drop the floor numbers of the other convention before reading the heading text
                val elWithoutFloorNumbers = anchorEl.clone()
                val floorSelector = when (convention) {
                    FloorConvention.GB -> ".floornumber-us, .floornumber-help"
                    FloorConvention.US -> ".floornumber-gb, .floornumber-help"
                }
                elWithoutFloorNumbers.select(floorSelector).remove()
                var text = elWithoutFloorNumbers.text()
                val pattern = Pattern.compile("\\s+")
                val matcher = pattern.matcher(text)
                text = matcher.replaceAll(" ")
                text = text.trim()

                // The first element to claim an anchor wins. A heading and its headline span
                // sharing an id therefore add only one section, and headings with blank text or
                // anchors are dropped.
                if (anchor.isNotBlank() && text.isNotBlank() && uniqueAnchors.add(anchor)) {
                    // Indices equal list positions, so they run contiguously from 0.
                    val index = sections.size
                    // The depth is the heading level: "h3" gives 3, and 2 is used if the tag can't
                    // be parsed.
                    val sectionDepth = headlineSpan.tagName().removePrefix("h").toIntOrNull() ?: 2
                    val isItalic = headlineSpan.selectFirst("i, em") != null
                    val isBold = headlineSpan.selectFirst("b, strong") != null
                    sections.add(Section(index, sectionDepth, anchor, text, isItalic, isBold))
                }
            }
            return sections
        }

        fun extractPlainText(htmlString: String): String? {
            return try {
                // Parse the HTML string into a Document
                val doc = Parser.parse(htmlString, "")

                // Get the text content of the document
                val plainText = doc.text()

                // Return the plain text
                plainText
            } catch (e: Exception) {
                // Handle potential parsing errors
                println("Error parsing HTML string: ${e.message}")
                e.printStackTrace()
                return null
            }
        }

        // Fills in a blank snippet and thumbnailUrl of the HistoryEntry once new values are available
        fun HistoryEntry.withUpdatedText(newPageTitle: String?, newPageSubtitle: String?): HistoryEntry? {
            // Existing non-blank values are never overwritten. Inputs are trimmed first, so
            // whitespace-only inputs change nothing.
            var currentSnippet = snippet
            var currentThumbnailUrl = thumbnailUrl

            val newPageTitle = newPageTitle?.trim() ?: ""
            val subtitle = newPageSubtitle?.trim() ?: ""

            // Update snippet if the old one was null or blank
            if (currentSnippet.isNullOrBlank() && newPageTitle.isNotEmpty()) {
                currentSnippet = newPageTitle
            }

            // Update thumbnail if the old one was null or blank
            if (currentThumbnailUrl.isNullOrBlank() && subtitle.isNotEmpty()) {
                currentThumbnailUrl = subtitle
            }

            // Null means nothing changed, so the caller can skip writing. Otherwise a copy is
            // returned with every other field kept.
            return if (currentSnippet != this.snippet || currentThumbnailUrl != this.thumbnailUrl) {
                val newentry = HistoryEntry(wikiUrl, displayText, pageId, apiPath, timestamp, source, isArchived, currentSnippet, currentThumbnailUrl)
                newentry
            } else null
        }

        fun loadEmojiConsistencySet(): Set<Any> {
            try {
                // Reflection is used, so a missing class or method, or a failed invocation, yields
                // an empty set rather than an error.
                val clazz = Class.forName("android.text.EmojiConsistency")
                val method = clazz.getMethod("getEmojiConsistencySet")
                val ret = method.invoke(null)
                ret ?: return Collections.emptySet()
                @Suppress("UNCHECKED_CAST")
                val set = ret as Set<Any>
                // Only a set made entirely of int arrays is accepted
                for (rec in set) {
                    // A single non-IntArray element discards the whole set.
                    if (rec !is IntArray) {
                        return Collections.emptySet()
                    }
                }
                return set
            } catch (e: Throwable) {
                return Collections.emptySet()
            }
        }

        fun KClass<*>.toJavaClass(): Class<*> = this.java

        fun KClass<*>.toWrapperClass(): Class<*> {
            val clazz = this.java
            // Non-primitive classes are returned unchanged. Primitives map to their boxed types,
            // so Int::class gives java.lang.Integer and void gives Void.
            if (!clazz.isPrimitive) return clazz
            return when (clazz.name) {
                "void" -> Void::class.java
                "boolean" -> Boolean::class.javaObjectType
                "char" -> Char::class.javaObjectType
                "byte" -> Byte::class.javaObjectType
                "short" -> Short::class.javaObjectType
                "int" -> Int::class.javaObjectType
                "long" -> Long::class.javaObjectType
                "float" -> Float::class.javaObjectType
                "double" -> Double::class.javaObjectType
                else -> clazz
            }
        }

        @JvmStatic
        fun AssertionError.isGetsockNameFailure(): Boolean = cause != null && message?.contains("getsockname failed")
            ?: false
    }
}
