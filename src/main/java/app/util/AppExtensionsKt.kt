/*
 * Gathers the app's shared top-level helpers: overflow-checked arithmetic and floor division, view
 * and keyboard tweaks, DTO-to-model mapping, RxJava scheduler and retry wiring, date and time
 * parsing and formatting, Glide image loading, and Retrofit error handling. The file's functions
 * keep no shared state. Each logging helper tags its entry with the runtime class name of the
 * object passed in and writes nothing when that object is null. The second half is a block of
 * alternative names that forward to the first half, so behaviour lives in one place. The JvmName
 * makes Java callers reach every function through the AppExtensionsKt class.
 */
@file:JvmName("AppExtensionsKt")

package app.util

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Paint
import android.graphics.Point
import android.hardware.Camera
import android.net.Uri
import android.os.Bundle
import android.text.format.DateUtils
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.NumberPicker
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory

import com.google.android.material.snackbar.Snackbar

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import io.reactivex.BackpressureStrategy
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

import okhttp3.HttpUrl
import okhttp3.ResponseBody

import org.threeten.bp.DayOfWeek
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.DateTimeParseException
import org.threeten.bp.temporal.TemporalAdjuster
import org.threeten.bp.temporal.TemporalAdjusters

import retrofit2.Response

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

import kotlin.math.floor
import kotlin.math.roundToInt

import me.pills2.app.R

import app.base.ui.BaseMvpFragment
import app.drug.detail.ReceiptAlertDialog
import app.content.thumbnail.ThumbnailAdapter
import app.errors.InvalidStateException as RequestEntityTooLargeException
import app.errors.DataException as UnauthorizedException
import app.home.Gender
import app.intake.IntakeModel
import app.numberpicker.TimePickerDialog as TimePickerSpinnerDialog
import app.reminder.local.entity.StoryPage as ReminderEntity
import app.util.DatePattern
import app.ui.paging.CenterSnapHelper as RecyclerSnapHelper
import app.ui.paging.SafeClickListener
import app.ui.paging.ItemSpacingDecoration as SpacingItemDecoration

import ru.lorvatix.data.model.BuyLimitModel
import ru.lorvatix.data.model.DrugApplicationMode
import ru.lorvatix.data.model.DrugInstructionModel
import ru.lorvatix.data.model.DrugModel
import ru.lorvatix.data.model.DrugShortModel
import ru.lorvatix.data.model.ReminderModel
import ru.lorvatix.data.model.ReminderTaskModel
import ru.lorvatix.data.model.UserModel
import ru.lorvatix.data.remote.dto.BuyLimitDto
import ru.lorvatix.data.remote.dto.DrugDto
import ru.lorvatix.data.remote.dto.ErrorResponse
import ru.lorvatix.data.remote.dto.RegisteredUserDto
import ru.lorvatix.data.remote.dto.ReminderDto
import ru.lorvatix.data.remote.dto.ReminderTaskForExactDateDto
import ru.lorvatix.ui.main.MainActivity

/**
 * Null values are skipped and others are stored as their toString, so putIfPresent("page", 2)
 * stores "2", while putIfPresent("page", null) leaves the map as it was, including any earlier
 * entry under that key.
 */
fun <K, V> MutableMap<K, String>.putIfPresent(key: K, value: V?) {
    if (value != null) {
        put(key, value.toString())
    }
}

/**
 * applyDimension multiplies dp by the display density and the result is rounded to the nearest
 * int: at density 2.75, 10 dp gives 27.5, which becomes 28.
 */
fun dpToPx(dp: Int, context: Context): Int {
    return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), context.resources.displayMetrics))
}

/**
 * Hides the soft keyboard for the window this view is attached to, found through its window token.
 */
fun View.hideKeyboard() {
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
        .hideSoftInputFromWindow(windowToken, 0)
}

fun View.show() {
    visibility = View.VISIBLE
}

fun View.showKeyboard() {
    // Focus is requested first so that the input method targets this view when it is shown.
    requestFocus()
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
        .showSoftInput(this, InputMethodManager.SHOW_FORCED)
}

fun safeSubtract(a: Long, b: Long): Long {
    val result = a - b
    // Overflow is only possible when the operands have opposite signs, and it shows as a result
    // whose sign differs from a: Long.MAX_VALUE - (-1) wraps to Long.MIN_VALUE, so both xor tests
    // are negative and it throws.
    if ((a xor result) < 0L && (a xor b) < 0L) {
        throw ArithmeticException("Subtraction overflows a long: $a - $b")
    }
    return result
}

/**
 * Nothing is logged when obj is null, even if the message matters.
 */
fun logError(obj: Any?, message: String) {
    obj?.let { Log.e(obj.javaClass.name, message) }
}

/**
 * Nested maps become child bundles through recursion, and every other value is stored as its
 * string form. For example "id" to 5 is stored as the string "5", and a null value is stored as a
 * null string.
 */
fun Map<String, *>.toBundle(): Bundle {
    val bundle = Bundle()
    for ((key, value) in this) {
        when (value) {
            is Map<*, *> -> {
                @Suppress("UNCHECKED_CAST")
                bundle.putBundle(key, (value as? Map<String, *>)?.toBundle())
            }
            else -> bundle.putString(key, value?.toString())
        }
    }
    return bundle
}

/**
 * At most two leading hyphens are removed: "--name" gives "name", "-n" gives "n", and "---x" gives
 * "-x".
 */
fun stripLeadingHyphens(str: String?): String? {
    if (str == null) {
        return null
    }
    if (str.startsWith("--")) {
        return str.substring(2, str.length)
    }
    return if (str.startsWith("-")) str.substring(1, str.length) else str
}

@Suppress("DEPRECATION")
fun getScreenOrientation(context: Context): Int {
    val display = (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay
    // The raw default-display size is compared, so the answer follows the current rotation. Equal
    // sides give the square constant.
    return when {
        display.width == display.height -> Configuration.ORIENTATION_SQUARE
        display.width < display.height -> Configuration.ORIENTATION_PORTRAIT
        else -> Configuration.ORIENTATION_LANDSCAPE
    }
}

fun logWarning(obj: Any?, message: String) {
    obj?.let { Log.w(obj.javaClass.name, message) }
}

fun safeMultiply(a: Long, b: Long): Long {
    // The shortcuts for 1 and 0 come before the division check; 0 must be handled there because
    // the check divides by b.
    if (b == 1L) {
        return a
    }
    if (a == 1L) {
        return b
    }
    if (a == 0L || b == 0L) {
        return 0L
    }
    val total = a * b
    // The division test catches most wraparounds, but Long.MIN_VALUE * -1 wraps back to
    // Long.MIN_VALUE, and MIN_VALUE / -1 is again MIN_VALUE, so that pair passes the test and
    // needs the explicit check.
    if (total / b != a || a == Long.MIN_VALUE && b == -1L || b == Long.MIN_VALUE && a == -1L) {
        throw ArithmeticException("Multiplication overflows a long: $a * $b")
    }
    return total
}

fun permitsRequestBody(method: String): Boolean {
    // The comparison is exact and case-sensitive, so any other string, including a lowercase
    // "get", counts as permitting a body.
    return method != "GET" && method != "HEAD"
}

fun <T> checkNotNullArgument(value: T?, name: String): T {
    if (value == null) {
        throw NullPointerException("$name must not be null")
    }
    return value
}

fun logDebug(obj: Any?, message: String) {
    obj?.let { Log.d(obj.javaClass.name, message) }
}

/**
 * A null name, release form or basic property becomes an empty string and a null price becomes 0.
 * The id, category and image URL are passed through unchanged.
 */
fun DrugDto.toShortModel(): DrugShortModel {
    return DrugShortModel(
        id,
        categoryId,
        name ?: "",
        imageUrl,
        releaseForm ?: "",
        basicProperty ?: "",
        price ?: 0
    )
}

fun safeAdd(a: Int, b: Int): Int {
    val sum = a + b
    // Overflow needs two operands of the same sign and a sum whose sign differs: Int.MAX_VALUE + 1
    // gives Int.MIN_VALUE and throws.
    if ((a xor sum) < 0 && (a xor b) >= 0) {
        throw ArithmeticException("Addition overflows an int: $a + $b")
    }
    return sum
}

fun safeAdd(a: Long, b: Long): Long {
    val sum = a + b
    if ((a xor sum) < 0L && (a xor b) >= 0L) {
        throw ArithmeticException("Addition overflows a long: $a + $b")
    }
    return sum
}

fun floorMod(a: Long, b: Long): Long {
    // Adding b after the first % moves a negative remainder into the range 0 until b when b is
    // positive: floorMod(-7, 3) takes -7 % 3 = -1, then -1 + 3 = 2, then 2 % 3 = 2.
    return (a % b + b) % b
}

fun safeSubtract(a: Int, b: Int): Int {
    val result = a - b
    // Int.MIN_VALUE - 1 wraps to Int.MAX_VALUE. The operands differ in sign and the result's sign
    // differs from a, so it throws.
    if ((a xor result) < 0 && (a xor b) < 0) {
        throw ArithmeticException("Subtraction overflows an int: $a - $b")
    }
    return result
}

/**
 * The gender string is parsed with toIntOrNull, so a null or non-numeric value reaches
 * Gender.FACTORY.fromCode as null.
 */
fun RegisteredUserDto.toModel(): UserModel {
    return UserModel(
        id,
        apiToken,
        timezoneValue,
        name,
        surname,
        avatar,
        email,
        birthday,
        Gender.FACTORY.fromCode(gender?.toIntOrNull())
    )
}

fun View.showIf(show: Boolean) {
    // GONE is used rather than INVISIBLE, so a hidden view takes no layout space.
    visibility = if (show) View.VISIBLE else View.GONE
}

fun View.hide() {
    visibility = View.GONE
}

/**
 * Only hours and minutes are parsed, so the Date carries the formatter's default date and only its
 * time of day is meaningful. A fresh formatter is created on each call, so no SimpleDateFormat
 * instance is shared between threads. The formatter is lenient, so out-of-range fields roll over.
 */
fun String.parseTime(): Date {
    val format = SimpleDateFormat("HH:mm", Locale.US)
    return try {
        format.parse(this) ?: Calendar.getInstance().time
    } catch (e: ParseException) {
        logError(this, "Can't parse time data: $this", e)
        // Unparsable input falls back to the current moment instead of failing, so callers see it
        // as "now".
        Calendar.getInstance().time
    }
}

fun Intent.setUniqueData(id: Int) {
    // Intent matching takes the data URI into account, so id 42 gives "alarm:42" and intents for
    // different ids stay distinct.
    data = Uri.parse("alarm:$id")
}

/**
 * Applies the same null defaults as toShortModel and copies each instruction by name and
 * description.
 */
fun DrugDto.toModel(): DrugModel {
    return DrugModel(
        id,
        categoryId,
        name ?: "",
        imageUrl,
        releaseForm ?: "",
        basicProperty ?: "",
        activeSubstance,
        price ?: 0,
        analogsCount,
        instructions.map { DrugInstructionModel(it.name, it.description) },
        favorite,
        prescriptionNeeded
    )
}

fun ImageView.displayImageByResName(imageResName: String) {
    // getIdentifier returns 0 when no drawable has that name; the gray colour is then loaded in
    // its place. Disk caching is off because the source is an app resource.
    val identifier = context.resources.getIdentifier(imageResName, "drawable", context.packageName)
    load(
        if (identifier == 0) R.color.gray else identifier,
        R.color.gray,
        diskCacheStrategy = DiskCacheStrategy.NONE
    )
}

fun Context.formatPrice(price: Int): String {
    return getString(R.string.drug_price_formatting_single, price)
}

fun LocalDate.toDayString(): String {
    // Day and month are zero-padded to two digits, followed by a four-digit year, all separated by
    // dots.
    return DateTimeFormatter.ofPattern("dd.MM.yyyy", Locale.US).format(this)
}

fun LocalDateTime.getUnixTimeInMinutes(): Long {
    // Integer division drops the leftover seconds and milliseconds. The conversion uses the system
    // default zone.
    return getUnixTimeInMilliseconds() / 60000L
}

fun safeMultiply(a: Long, b: Int): Long {
    when (b) {
        -1 -> {
            if (a == Long.MIN_VALUE) {
                throw ArithmeticException("Multiplication overflows a long: $a * $b")
            }
            return -a
        }
        0 -> return 0L
        1 -> return a
    }
    val total = a * b
    // Any other wraparound fails the division test: 2^62 * 4 wraps to 0, 0 / 4 is not 2^62, so it
    // throws.
    if (total / b != a) {
        throw ArithmeticException("Multiplication overflows a long: $a * $b")
    }
    return total
}

fun floorDiv(a: Long, b: Long): Long {
    // For negative a the quotient is rounded toward negative infinity when b is positive:
    // floorDiv(-7, 2) computes -6 / 2 - 1 = -4, and floorDiv(-6, 2) computes -5 / 2 - 1 = -3.
    return if (a >= 0L) a / b else (a + 1L) / b - 1L
}

fun floorMod(a: Int, b: Int): Int {
    return (a % b + b) % b
}

fun dipToPx(dp: Int, context: Context): Int {
    return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), context.resources.displayMetrics))
}

/**
 * The shared text is the share_info string with share_url inserted, sent as plain text. The
 * chooser is shown with a null title.
 */
fun Context.createSimpleShareIntent(): Intent {
    return Intent.createChooser(Intent().apply {
        action = Intent.ACTION_SEND
        val url = getString(R.string.share_url)
        putExtra(Intent.EXTRA_TEXT, getString(R.string.share_info, url))
        putExtra(Intent.EXTRA_TITLE, getString(R.string.share_description))
        type = "text/plain"
    }, null)
}

fun findEditText(picker: NumberPicker): EditText? {
    // Returns the first direct child of the picker that is an EditText, or null when it has none.
    for (i in 0 until picker.childCount) {
        if (picker.getChildAt(i) is EditText) {
            return picker.getChildAt(i) as EditText
        }
    }
    return null
}

/**
 * Unlike parseTime, a bad date is logged and then rethrown, so callers must handle
 * DateTimeParseException.
 */
fun String.parseDate(pattern: DatePattern): LocalDate {
    try {
        return LocalDate.parse(this, pattern.formatter)
    } catch (e: DateTimeParseException) {
        logError(this, "Can't parse date: $this", e)
        throw e
    }
}

fun <T> Flowable<T>.performOnIO(): Flowable<T> {
    // Upstream work runs on the IO scheduler and results arrive on the main thread. unsubscribeOn
    // also moves disposal work off the thread that disposes.
    return this.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).unsubscribeOn(Schedulers.io())
}

fun ReminderDto.toEntity(): ReminderEntity {
    // The fields are passed by position, so their order must match ReminderEntity's constructor.
    // days_of_week is stored as its string form, and when_to_buy as a string only when it is
    // present.
    return ReminderEntity(
        id,
        name,
        type_of_recipe,
        schedule,
        period,
        unit,
        mode_of_application,
        interval_hours,
        interval_days,
        days_of_week.toString(),
        when_to_buy?.toString()
    )
}

fun Context.color(colorId: Int): Int {
    return ContextCompat.getColor(this, colorId)
}

/**
 * Builds the amount from formatFloat plus the unit's short name, for example "1.5 ml". It appends
 * " / " and the mode description only when that description is not empty. A missing unit leaves
 * the amount followed by a trailing space.
 */
fun Context.createDescriptionLine(item: IntakeModel): String {
    val unit = getStringOrEmpty(item.unit?.shortDescId)
    val amountLine = formatFloat(item.count) + " " + unit
    val applicationMode = formatApplicationMode(item.applicationMode, false)
    return if (applicationMode.isNotEmpty()) "$amountLine / $applicationMode" else amountLine
}

fun Completable.performOnIO(): Completable {
    return this.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).unsubscribeOn(Schedulers.io())
}

fun logError(obj: Any?, message: String, throwable: Throwable) {
    obj?.let { Log.e(obj.javaClass.name, message, throwable) }
}

/**
 * Does nothing when the host is not an AppCompatActivity or has no support action bar.
 */
fun Fragment.setTitle(value: String) {
    (activity as? AppCompatActivity)?.supportActionBar?.title = value
}

fun ImageView.load(
    model: Any?,
    placeholder: Int,
    requestOptions: RequestOptions = RequestOptions(),
    diskCacheStrategy: DiskCacheStrategy = DiskCacheStrategy.AUTOMATIC
) {
    // The same resource is used while loading, on error, and for a null model (fallback).
    // Glide.with(this) ties the request to the view's lifecycle.
    Glide.with(this)
        .load(model)
        .apply(requestOptions)
        .diskCacheStrategy(diskCacheStrategy)
        .placeholder(placeholder)
        .error(placeholder)
        .fallback(placeholder)
        .into(this)
}

fun Dialog.safeShow(activity: Activity) {
    // The dialog is skipped when the activity is finishing, so no window is attached to an
    // activity that is going away.
    if (!activity.isFinishing) {
        show()
    }
}

fun <T> Single<T>.performOnIO(): Single<T> {
    // Unlike the Flowable and Completable versions, this one has no unsubscribeOn, so disposal
    // runs on whichever thread disposes.
    return this.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
}

fun Fragment.setTitle(titleId: Int) {
    (activity as? AppCompatActivity)?.supportActionBar?.setTitle(titleId)
}

fun ReminderTaskForExactDateDto.toModel(drugName: String?): ReminderTaskModel {
    return ReminderTaskModel(id, time, amount, status, drugName)
}

fun BaseMvpFragment.getMainActivity(): MainActivity {
    // Throws when the fragment is detached (activity is null) as well as when its host is not
    // MainActivity.
    return activity as? MainActivity ?: throw IllegalStateException("Should be attached to MainActivity")
}

fun PublishSubject<Int>.toFlowable(): Flowable<Int> {
    // LATEST keeps only the newest undelivered value when the consumer is slow, so bursts of retry
    // signals collapse into one.
    return this.toFlowable(BackpressureStrategy.LATEST)
}

fun View.animateVisibility(show: Boolean) {
    // Only alpha is animated, over 500 ms. Visibility stays unchanged, so a faded-out view still
    // takes layout space and touches.
    val alpha = if (show) 1.0f else 0.0f
    animate().alpha(alpha).setDuration(500L)
}

/**
 * Meant for the error stream of retryWhen: each error waits for the next signal on the subject
 * that equals requestId, and the emitted id triggers a resubscribe. If the subject emits 3 and
 * then 7 while requestId is 7, the 3 is dropped and the 7 retries once. The subject is hot, so
 * signals sent before an error is waiting are lost.
 */
fun Flowable<Throwable>.zipWith(retrySubject: PublishSubject<Int>, requestId: Int): Flowable<Any> {
    val requests = retrySubject.toFlowable().filter { it == requestId }
    return this.zipWith(requests, BiFunction<Throwable, Int, Any> { _, t2 -> t2 })
}

@Suppress("DEPRECATION")
fun isFlashSupported(camera: Camera?): Boolean {
    // A null camera or a null current flash mode gives false. A supported-mode list holding only
    // "off" also counts as no flash.
    if (camera != null) {
        val parameters = camera.parameters
        if (parameters.flashMode == null) {
            return false
        }
        val supportedFlashModes = parameters.supportedFlashModes
        if (supportedFlashModes != null && supportedFlashModes.isNotEmpty()
            && (supportedFlashModes.size != 1 || supportedFlashModes[0] != "off")) {
            return true
        }
    }
    return false
}

fun TextView.setUnderlined() {
    // OR adds the underline bit and keeps the other paint flags.
    paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
}

fun String.parseLocalDateTime(): LocalDateTime {
    // Expects the day string followed by a space and 24-hour hours and minutes. Parse errors are
    // logged and rethrown, as in parseDate.
    val formatter = DateTimeFormatter.ofPattern("dd.MM.yyyy HH:mm", Locale.US)
    try {
        return LocalDateTime.parse(this, formatter)
    } catch (e: DateTimeParseException) {
        logError(this, "Can't parse date: $this", e)
        throw e
    }
}

fun Flowable<Throwable>.zipWith(retrySubject: PublishSubject<Int>): Flowable<Any> {
    // Without an id filter, any value pushed to the subject releases the next pending error for a
    // retry.
    return this.zipWith(retrySubject.toFlowable(), BiFunction<Throwable, Int, Any> { _, t2 -> t2 })
}

fun getErrorMessage(errorBody: ResponseBody?): String {
    val type = TypeToken.get(ErrorResponse::class.java).type
    // string() consumes the body, so it can be read only once. Gson returns null for a null
    // string, so a missing body and a body without the message field both give "". Malformed JSON
    // makes Gson throw.
    val response = Gson().fromJson<ErrorResponse>(errorBody?.string(), type)
    return response?.errorMessage ?: ""
}

fun Int.asPixels(): Int {
    // Uses the system resources' density, not a context's, and rounds to the nearest int.
    return (this * Resources.getSystem().displayMetrics.density).roundToInt()
}

fun <E> Response<E>.checkBasicResponseHttpCode(): Boolean {
    // 401 and 413 throw their own exceptions. Any other failure returns false and a success
    // returns true; for example 500 gives false.
    if (!isSuccessful) {
        when (code()) {
            401 -> throw UnauthorizedException()
            413 -> throw RequestEntityTooLargeException()
        }
    }
    return isSuccessful
}

fun requestPath(url: HttpUrl): String {
    val path = url.encodedPath()
    val query = url.encodedQuery()
    // The path keeps its encoding and the query is appended only when present: path "/a/b" with
    // query "x=1" gives "/a/b?x=1".
    return if (query != null) "$path?$query" else path
}

fun Date.toHourAndMinutes(): String {
    // Formats in 24-hour time in the default zone, the same format parseTime reads.
    val formatter = SimpleDateFormat("HH:mm", Locale.US)
    return formatter.format(this)
}

fun ImageView.displayDrugThumbnail(url: String?) {
    // With cross-fade enabled, the placeholder fades out while the image fades in over 300 ms. The
    // fallback drawable covers loading, errors and a null url.
    val factory = DrawableCrossFadeFactory.Builder(300).setCrossFadeEnabled(true).build()
    Glide.with(context)
        .load(url)
        .centerCrop()
        .placeholder(R.drawable.drug_fallback_48)
        .error(R.drawable.drug_fallback_48)
        .fallback(R.drawable.drug_fallback_48)
        .transition(DrawableTransitionOptions.withCrossFade(factory))
        .into(this)
}

fun Context.getStringOrEmpty(id: Int?): String {
    return if (id != null) getString(id) else ""
}

/**
 * The hour and minute come from parseTime, so an unparsable string opens the dialog at the current
 * time. They are copied into a fresh calendar for today, and the chosen hour and minute are passed
 * to action.
 */
fun Context.showTimeDialog(timeString: String, action: (Int, Int) -> Unit) {
    val calendar = Calendar.getInstance()
    calendar.time = timeString.parseTime()
    val hour = calendar.get(Calendar.HOUR_OF_DAY)
    val minute = calendar.get(Calendar.MINUTE)
    val initialTime = Calendar.getInstance()
    initialTime.set(Calendar.HOUR_OF_DAY, hour)
    initialTime.set(Calendar.MINUTE, minute)
    TimePickerSpinnerDialog(
        this,
        0,
        R.style.TimePickerSpinner,
        { _, hourOfDay, minuteOfHour -> action(hourOfDay, minuteOfHour) },
        initialTime,
        getString(R.string.reminder_editor_hint_intake_time)
    ).show()
}

fun Context.formatApplicationMode(mode: DrugApplicationMode?, decapitalize: Boolean): String {
    // DOES_NOT_MATTER gives "" so description lines leave the mode out. A null mode also gives ""
    // through getStringOrEmpty.
    if (mode == DrugApplicationMode.DOES_NOT_MATTER) {
        return ""
    }
    val description = getStringOrEmpty(mode?.descriptionId)
    return if (decapitalize) description.decapitalize() else description
}

fun LocalDate.getUnixTimeInMilliseconds(): Long {
    // atStartOfDay gives the earliest valid time of that date in the system zone, so it need not
    // be midnight when a clock change skips midnight.
    return atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli()
}

fun List<ReminderModel>.convertToIntakes(): List<IntakeModel> {
    // Flattens the intakes in reminder order; an empty list gives an empty result.
    val intakes = ArrayList<IntakeModel>()
    for (reminder in this) {
        intakes.addAll(reminder.intakes)
    }
    return intakes
}

fun LocalDateTime.getUnixTimeInMilliseconds(): Long {
    return atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()
}

fun BuyLimitDto.toModel(): BuyLimitModel {
    return BuyLimitModel(total, min)
}

/**
 * Null-safe equality: two nulls are equal, one null is not, and otherwise equals decides.
 */
fun areEqual(first: Any?, second: Any?): Boolean {
    if (first == null) {
        return second == null
    }
    if (second == null) {
        return false
    }
    return first == second
}

fun isIdentifierPart(ch: Char): Boolean {
    return Character.isJavaIdentifierPart(ch)
}

fun Context.formatFloat(value: Float): String {
    // Whole values drop the decimal part and others keep Float.toString: 2.0f gives "2" and 1.5f
    // gives "1.5". For -1.5f the floor is -2 and the difference 0.5 is positive, so it gives
    // "-1.5".
    val floorValue = floor(value).toInt()
    return if (value - floorValue > 0) value.toString() else floorValue.toString()
}

/**
 * Both parts are localized by DateUtils from the start-of-day millis. The result is the date with
 * a capital first letter, a comma, and the abbreviated weekday.
 */
fun LocalDate.toDayDescription(context: Context): String {
    val millis = getUnixTimeInMilliseconds()
    val weekDay = DateUtils.formatDateTime(
        context,
        millis,
        DateUtils.FORMAT_SHOW_WEEKDAY or DateUtils.FORMAT_ABBREV_WEEKDAY
    )
    val date = DateUtils.formatDateTime(context, millis, DateUtils.FORMAT_SHOW_DATE).capitalize()
    return "$date, $weekDay"
}

/**
 * Call it once per list: each call adds another item decoration and attaches another snap helper.
 * Padding comes from dimension resources at the start and end only, and the snap helper is
 * attached after the adapter is set.
 */
fun RecyclerView.initHorizontalList(adapter: ThumbnailAdapter<*>) {
    val itemMargin = resources.getDimension(R.dimen.horizontal_list_item_margin).toInt()
    val paddingStart = resources.getDimension(R.dimen.horizontal_list_padding_start).toInt()
    val paddingEnd = resources.getDimension(R.dimen.horizontal_list_padding_end).toInt()
    layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
    addItemDecoration(SpacingItemDecoration(0, 0, itemMargin, 0, 0))
    setPadding(paddingStart, 0, paddingEnd, 0)
    this.adapter = adapter
    RecyclerSnapHelper().attachToRecyclerView(this)
}

fun View.setSafeClickListener(interval: Long = 1500L, onSafeClickAction: (View) -> Unit) {
    // The action and interval, 1500 ms unless given, are passed to SafeClickListener, which
    // decides when the action runs.
    setOnClickListener(SafeClickListener({ onSafeClickAction(it) }, interval))
}

fun Activity.openWebPage(url: String) {
    val uri = Uri.parse(url)
    val intent = Intent(Intent.ACTION_VIEW, uri)
    // When no app can open the URL, nothing happens, and startActivity is never reached.
    if (intent.resolveActivity(packageManager) != null) {
        startActivity(intent)
    }
}

fun Context.showSnackbarError(
    rootView: View,
    errorMessageRes: Int,
    actionButtonTextRes: Int,
    onReplyClick: () -> Unit
) {
    // The snackbar lasts LENGTH_LONG and its button runs onReplyClick. The action and message
    // colours are set before show().
    val snackbar = Snackbar
        .make(rootView, getString(errorMessageRes), Snackbar.LENGTH_LONG)
        .setAction(getString(actionButtonTextRes)) {
            onReplyClick.invoke()
        }
    snackbar.setActionTextColor(color(R.color.primary_green))
    val textView = snackbar.view.findViewById<View>(R.id.snackbar_text) as TextView
    textView.setTextColor(color(R.color.white))
    snackbar.show()
}

fun getCenter(view: View): Point {
    // Local coordinates relative to the view, using integer division: a width of 101 gives x = 50.
    return Point(view.width / 2, view.height / 2)
}

// Distance from the point to the farthest corner of the view, rounded up.
fun getMaxDistanceToCorners(point: Point, view: View): Int {
    // The corners come from left, top, right and bottom, which are positions in the parent's
    // coordinates. Point (0, 0) with a view spanning 0 to 30 by 0 to 40 gives a farthest corner at
    // (30, 40) and a result of 50.
    val corners = ArrayList<Point>()
    corners.add(Point(view.left, view.top))
    corners.add(Point(view.right, view.top))
    corners.add(Point(view.left, view.bottom))
    corners.add(Point(view.right, view.bottom))
    var maxDistance = 0.0f
    for (corner in corners) {
        val dx = Math.pow((point.x - corner.x).toDouble(), 2.0)
        val distance = Math.sqrt(Math.pow((point.y - corner.y).toDouble(), 2.0) + dx).toFloat()
        if (distance > maxDistance) {
            maxDistance = distance
        }
    }
    return Math.ceil(maxDistance.toDouble()).toInt()
}

fun safeToInt(value: Long): Int {
    // Throws instead of truncating; toInt would silently keep only the low 32 bits.
    if (value > Int.MAX_VALUE || value < Int.MIN_VALUE) {
        throw ArithmeticException("Calculation overflows an int: $value")
    }
    return value.toInt()
}

fun floorMod(a: Long, b: Int): Int {
    // b is widened to Long so the arithmetic runs in Long; for positive b the result fits in an
    // Int: floorMod(-1L, 7) gives 6.
    val divisor = b.toLong()
    return ((a % divisor + divisor) % divisor).toInt()
}

fun nextOrSame(dayOfWeek: DayOfWeek): TemporalAdjuster {
    // The adjusted date stays the same when it already falls on that weekday; otherwise it moves
    // to the next one.
    return TemporalAdjusters.nextOrSame(dayOfWeek)
}

fun compareInts(a: Int, b: Int): Int {
    // Returns exactly -1, 0 or 1, with no subtraction that could overflow. compareLongs below does
    // the same.
    if (a < b) {
        return -1
    }
    if (a > b) {
        return 1
    }
    return 0
}

fun compareLongs(a: Long, b: Long): Int {
    if (a < b) {
        return -1
    }
    if (a > b) {
        return 1
    }
    return 0
}

// The names below are the ones callers use for the functions above.

fun <T> Single<T>.applySchedulers(): Single<T> = performOnIO()

fun Completable.applySchedulers(): Completable = performOnIO()

fun <T> Single<T>.runInBackground(): Single<T> = performOnIO()

fun Completable.runInBackground(): Completable = performOnIO()

// Like performOnIO (work on the IO scheduler, results on the main thread), as a Flowable.
@Suppress("EXTENSION_SHADOWED_BY_MEMBER")
fun <T> Single<T>.toFlowable(): Flowable<T> = performOnIO().toFlowable()

/**
 * Same outcome as checkBasicResponseHttpCode, including the exceptions for 401 and 413.
 */
fun <E> Response<E>.checkBasicResponse(): Boolean = checkBasicResponseHttpCode()

fun parseErrorMessage(errorBody: ResponseBody?): String = getErrorMessage(errorBody)

fun readErrorMessage(errorBody: ResponseBody?): String = getErrorMessage(errorBody)

fun Context.createShareIntent(): Intent = createSimpleShareIntent()

fun Context.getShareIntent(): Intent = createSimpleShareIntent()

@Suppress("EXTENSION_SHADOWED_BY_MEMBER")
fun Context.getColor(colorId: Int): Int = color(colorId)

// Java callers pass the defaults mask of the compiled default arguments: bit 1 set means the
// interval was left out, so the default interval of setSafeClickListener applies.
fun View.setSafeOnClickListener(interval: Long, onSafeClickAction: (View) -> Unit, defaultsMask: Int) {
    // Only bit 1 is read. When it is clear, the interval passed in is used as given.
    if (defaultsMask and 1 != 0) setSafeClickListener(onSafeClickAction = onSafeClickAction)
    else setSafeClickListener(interval, onSafeClickAction)
}

@JvmName("setSafeClickListener\$default")
fun View.setSafeClickListenerWithDefaults(interval: Long, onSafeClickAction: (View) -> Unit, defaultsMask: Int) {
    setSafeOnClickListener(interval, onSafeClickAction, defaultsMask)
}

/**
 * Each of these forwarders ends in setSafeOnClickListener, so the mask is handled in one place.
 */
fun View.setSafeClickListener(interval: Long, onSafeClickAction: (View) -> Unit, defaultsMask: Int) {
    setSafeOnClickListener(interval, onSafeClickAction, defaultsMask)
}

fun View.setDebouncedClickListener(interval: Long, onSafeClickAction: (View) -> Unit, defaultsMask: Int) {
    setSafeOnClickListener(interval, onSafeClickAction, defaultsMask)
}

fun Flowable<Throwable>.retryWhenTriggered(retrySubject: PublishSubject<Int>, requestId: Int): Flowable<Any> =
    zipWith(retrySubject, requestId)

// Java callers pass the defaults mask of load's compiled default arguments: bit 4 keeps the default
// request options, bit 8 the default disk cache strategy.
@JvmName("loadImage\$default")
fun ImageView.loadImage(
    model: Any?,
    placeholder: Int,
    requestOptions: RequestOptions?,
    diskCacheStrategy: DiskCacheStrategy?,
    defaultsMask: Int
) {
    // A null options or strategy argument also falls back to the default, even when its mask bit
    // is clear.
    load(
        model,
        placeholder,
        if (defaultsMask and 4 != 0 || requestOptions == null) RequestOptions() else requestOptions,
        if (defaultsMask and 8 != 0 || diskCacheStrategy == null) DiskCacheStrategy.AUTOMATIC else diskCacheStrategy
    )
}

// The host activity, which opens the screens.
fun BaseMvpFragment.getRouter(): MainActivity = getMainActivity()

fun BaseMvpFragment.navigator(): MainActivity = getMainActivity()

/**
 * Throws IllegalStateException under the same conditions as getMainActivity. Java sees the getter
 * as mainActivityOf.
 */
val BaseMvpFragment.mainActivity: MainActivity
    @JvmName("mainActivityOf") get() = getMainActivity()

fun findInputField(picker: NumberPicker): EditText? = findEditText(picker)

fun View.show2() = show()

fun View.gone() = hide()

fun TextView.underline() = setUnderlined()

fun TextView.disableUnderline() {
    // AND with the inverted flag clears only the underline bit and keeps the other paint flags.
    paintFlags = paintFlags and Paint.UNDERLINE_TEXT_FLAG.inv()
}

fun ReminderTaskForExactDateDto.toTaskModel(drugName: String?): ReminderTaskModel = toModel(drugName)

// The task of an upcoming reminder, with the date the reminder is due on: the server sends it as
// year-month-day, intakes keep the app's day string (dd.MM.yyyy, what IntakeTimes parses).
fun ReminderTaskForExactDateDto.createTaskModel(date: String?): ReminderTaskModel {
    // A null date gives a null day string. An unparsable date throws DateTimeParseException from
    // parseDate. Otherwise the date is re-formatted through toDayString.
    return ReminderTaskModel(id, time, amount, status, date?.parseDate(DatePattern.YYYY_MM_DD)?.toDayString())
}

fun String.parseLocalDate(pattern: DatePattern): LocalDate = parseDate(pattern)

fun LocalDate.formatLocalDate(): String = DatePattern.DDxMMxYYYY.formatter.format(this)

fun LocalDate.toEpochMillis(): Long = getUnixTimeInMilliseconds()

fun String.parseAsTime(): Date = parseTime()

fun Date.toIntakeTime(): String = toHourAndMinutes()

fun Dialog.showDialog(activity: Activity) = safeShow(activity)

fun Context.buildIntakeDescription(item: IntakeModel): String = createDescriptionLine(item)

/**
 * The parameter is nullable, so a plain Int argument still resolves to Context's own getString
 * member, and this overload is only picked for Int? arguments, where a null id gives "".
 */
fun Context.getString(id: Int?): String = getStringOrEmpty(id)

fun Context.getString(mode: DrugApplicationMode?, decapitalize: Boolean): String =
    formatApplicationMode(mode, decapitalize)

fun log(obj: Any?, message: String) = logDebug(obj, message)

fun logException(obj: Any?, message: String, throwable: Throwable) = logError(obj, message, throwable)

/**
 * requireContext throws when the fragment is not attached.
 */
fun Fragment.dpToPx(dp: Int): Int = dpToPx(dp, requireContext())

// The notice that the drug is sold on prescription.
fun FragmentManager.displayReceiptAlert() {
    // The dialog is registered under ReceiptAlertDialog.TAG, so it can be found in the fragment
    // manager by that tag.
    ReceiptAlertDialog().show(this, ReceiptAlertDialog.TAG)
}
