/*
 * Draws a circular countdown: a filled disc, an arc that shrinks as time passes, and the whole
 * seconds left in the centre. setDuration sets the total and clears elapsed time, and startTimer
 * posts a TickTask through HandlerUtils every 16 ms. Each tick adds the real time since lastTickMs
 * to elapsedMs, capped at the duration, then updates progress and secondsLeft and asks for a
 * redraw. When elapsed reaches the duration the task stops reposting and the listener is told
 * once; attach and detach pause and resume the posted task, and style or size changes rebuild the
 * geometry through updateLayout.
 */
package view.countdown

import app.handler.HandlerUtils
import app.logging.ErrorReporter
import app.icons.MediaIcons
import app.icons.StyleTarget
import callbacks.SafeRunnable
import app.style.StyleState
import callbacks.runSafely
import callbacks.SizeUtils

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Typeface
import android.os.SystemClock
import android.view.View

import androidx.annotation.VisibleForTesting

import java.util.concurrent.atomic.AtomicBoolean

import kotlin.math.ceil
import kotlin.math.min

class CountdownTimerView(context: Context) : View(context), StyleTarget {

    /**
     * outerBounds is the square that holds the disc; arcBounds is that square inset by half the
     * stroke width, so the stroke stays inside the disc.
     */
    @JvmField val outerBounds = RectF()
    @JvmField val arcBounds = RectF()

    @JvmField val timerState = TimerState()

    /**
     * Set once, by compareAndSet in a tick, so the listener is called at most once; startTimer
     * does not start while it is true.
     */
    @JvmField val finished = AtomicBoolean(false)
    @JvmField var listener: FinishListener? = null
    @JvmField var tickTask: TickTask? = null

    /**
     * progress is elapsed time as a percent of the duration, 0 to 100; secondsLeft is the label,
     * and 0 hides the whole drawing.
     */
    @JvmField var progress = 100.0f
    @JvmField var secondsLeft = 0
    /**
     * Sign of the arc's sweep in onDraw: -1 (clockwise, from setClockwise) draws the remaining arc
     * counter-clockwise from the top, 1 clockwise.
     */
    @JvmField var direction: Byte = -1
    /**
     * When true, a tick counts time only while isShown is true, and reattaching drops the time
     * spent detached.
     */
    @JvmField var onlyVisibleWork = false

    @JvmField
    @VisibleForTesting
    val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    @JvmField
    @VisibleForTesting
    val strokePaint = Paint(Paint.ANTI_ALIAS_FLAG)

    @JvmField
    @VisibleForTesting
    val textPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    @JvmField var textX = 0f
    @JvmField var textY = 0f
    @JvmField var strokeWidth = 0f

    init {
        timerState.apply {
            running = false
            durationMs = 0L
            elapsedMs = 0L
            lastTickMs = 0L
        }
        fillPaint.apply {
            color = MediaIcons.translucentBlack
            style = Paint.Style.FILL
        }
        strokePaint.apply {
            color = MediaIcons.translucentWhite
            style = Paint.Style.STROKE
        }
        textPaint.apply {
            color = MediaIcons.translucentWhite
            style = Paint.Style.FILL
            isAntiAlias = true
            textAlign = Paint.Align.CENTER
            typeface = Typeface.create(Typeface.DEFAULT, Typeface.NORMAL)
        }
        setLayerType(LAYER_TYPE_SOFTWARE, null)
        // Start values only: width and height are still 0 here, so updateLayout replaces textX and
        // textY right away, and real bounds come with onSizeChanged.
        textX = HandlerUtils.dpToPx(context, 54f)
        textY = HandlerUtils.dpToPx(context, 54f)
        strokeWidth = HandlerUtils.dpToPx(context, 3f)
        strokePaint.strokeWidth = strokeWidth
        updateLayout()
    }

    @SuppressLint("WrongConstant")
    override fun applyStyle(style: StyleState) {
        // Each style field is applied only when non-null, so a partial style keeps the other paint
        // values; updateLayout runs last because stroke width changes the arc inset and text size.
        val font = style.font
        if (font != null) {
            val styledTypeface = Typeface.create(Typeface.DEFAULT, font.style)
            textPaint.typeface = styledTypeface
        }
        val fillColor = style.fillColor
        if (fillColor != null) {
            fillPaint.color = fillColor
        }
        val strokeWidthDp = style.strokeWidthDp
        val newStrokeWidth = if (strokeWidthDp != null) SizeUtils.dpToPx(context, strokeWidthDp) else null
        if (newStrokeWidth != null) {
            strokeWidth = newStrokeWidth.toFloat()
            strokePaint.strokeWidth = strokeWidth
        }
        val strokeColor = style.strokeColor
        if (strokeColor != null) {
            strokePaint.color = strokeColor
        }
        updateLayout()
    }

    @VisibleForTesting
    fun updateLayout() {
        // The diameter is the smaller padded side, but the circle is centred in the whole view.
        // Example: a 200x120 view with 10 px padding gives min(180, 100) = 100, left (200-100)/2 =
        // 50, top (120-100)/2 = 10.
        val diameter = minOf(
            getWidth() - getPaddingLeft() - getPaddingRight(),
            getHeight() - getPaddingTop() - getPaddingBottom()
        )
        val left = (getWidth() - diameter) / 2f
        val top = (getHeight() - diameter) / 2f
        val size = diameter.toFloat()
        outerBounds.set(left, top, left + size, top + size)
        textX = outerBounds.centerX()
        textY = outerBounds.centerY()
        val inset = strokeWidth / 2f
        arcBounds.set(
            outerBounds.left + inset,
            outerBounds.top + inset,
            outerBounds.right - inset,
            outerBounds.bottom - inset
        )
        // Side of the square inscribed in the circle inside the stroke, (width - 2*stroke) *
        // sqrt(2)/2, reduced by 10%. Width 100 and stroke 3 give 94 * 0.707 * 0.9 = about 59.8 px.
        val textSize = (outerBounds.width() - 2f * strokeWidth) * ((1f / 2f) * Math.sqrt(2.0).toFloat()) * 0.9f
        textPaint.textSize = textSize
    }

    /**
     * Resets elapsed time without touching running or finished; stamping lastTickMs keeps time
     * before this call out of the next tick.
     */
    fun setDuration(milliseconds: Long) {
        timerState.durationMs = milliseconds
        timerState.elapsedMs = 0L
        timerState.lastTickMs = SystemClock.elapsedRealtime()
    }

    /**
     * Any pending tick is cancelled before a new one is posted, so restarting does not leave two
     * chains; running stays false when the timer has already finished.
     */
    fun startTimer() {
        timerState.running = false
        val pending = tickTask
        if (pending != null) {
            HandlerUtils.cancel(pending)
            tickTask = null
        }
        if (finished.get()) return
        timerState.running = true
        // Restamping here keeps the time before the start out of elapsedMs.
        timerState.lastTickMs = SystemClock.elapsedRealtime()
        val task = TickTask()
        tickTask = task
        HandlerUtils.postDelayed(task, 16L)
    }

    fun setListener(newListener: FinishListener?) {
        listener = newListener
    }

    fun setClockwise(isClockwise: Boolean) {
        direction = if (isClockwise) -1 else 1
    }

    fun setOnlyVisibleWork(onlyVisible: Boolean) {
        onlyVisibleWork = onlyVisible
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Nothing is drawn at zero size or while secondsLeft is 0, which holds before the first
        // tick and once the countdown ends.
        if (getWidth() == 0 || getHeight() == 0 || secondsLeft == 0) return
        // Remaining share of the circle, signed by direction: progress 25 with direction -1 gives
        // (360 - 90) * -1 = -270 degrees, drawn from the top (270 degrees).
        val sweep = (360f - 360f * progress * 0.01f) * direction
        canvas.drawArc(outerBounds, 0f, 360f, false, fillPaint)
        canvas.drawArc(arcBounds, 270f, sweep, false, strokePaint)
        val label = secondsLeft.toString()
        canvas.run {
            // ascent is negative, so subtracting half of descent + ascent moves the baseline down
            // until the glyphs are centred on textY.
            drawText(label, textX, textY - (textPaint.descent() + textPaint.ascent()) / 2f, textPaint)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // An unfinished timer ticks again; with onlyVisibleWork the detached time is not counted.
        val task = tickTask
        if (task != null && !finished.get()) {
            if (onlyVisibleWork) timerState.lastTickMs = SystemClock.elapsedRealtime()
            // Cancelling first keeps the same task from being queued twice.
            HandlerUtils.cancel(task)
            HandlerUtils.postDelayed(task, 16L)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // A detached view is not shown, so its ticks stop here until it is attached again.
        tickTask?.let { HandlerUtils.cancel(it) }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        updateLayout()
    }

    /**
     * elapsedMs never exceeds durationMs because each tick caps it; lastTickMs is the
     * elapsedRealtime up to which time has been counted.
     */
    @VisibleForTesting
    class TimerState {
        @JvmField var running = false
        @JvmField var durationMs = 0L
        @JvmField var elapsedMs = 0L
        @JvmField var lastTickMs = 0L
    }

    interface FinishListener {
        fun onFinished()
    }

    inner class TickTask : SafeRunnable {

        override fun run() {
            runSafely()
        }

        override fun onError(throwable: Throwable) {
            ErrorReporter.report(throwable)
        }

        override fun runChecked() {
            val state = this@CountdownTimerView.timerState
            // With onlyVisibleWork off, every tick counts as visible.
            val visible = if (this@CountdownTimerView.onlyVisibleWork) isShown else true
            if (visible) {
                if (state.running) {
                    val now = SystemClock.elapsedRealtime()
                    // Example: last tick at 10000, now 10016, elapsed 4990 of 5000 gives min(5000,
                    // 5006) = 5000, so the countdown ends exactly at the duration.
                    val delta = now - state.lastTickMs
                    state.elapsedMs = min(state.durationMs, state.elapsedMs + delta)
                    state.lastTickMs = now
                }
            } else {
                // While hidden only the stamp moves forward, so hidden time never enters
                // elapsedMs.
                state.lastTickMs = SystemClock.elapsedRealtime()
            }
            val duration = state.durationMs
            val elapsed = state.elapsedMs
            if (visible) {
                // Duration 0 gives 0/0 = NaN, which fails the range check, so progress keeps its
                // old value. secondsLeft rounds up: 5000 ms with 1200 elapsed gives ceil(3.8) = 4.
                val newProgress = (100f * elapsed) / duration
                val newSeconds = ceil((duration - elapsed) / 1000.0).toInt()
                if (newProgress >= 0f && newProgress <= 100.0f) {
                    this@CountdownTimerView.progress = newProgress
                }
                this@CountdownTimerView.secondsLeft = newSeconds
                postInvalidate()
            }
            if (state.elapsedMs >= state.durationMs) {
                // Only the first tick that sees elapsed reach the duration notifies the listener,
                // and no further tick is posted.
                if (this@CountdownTimerView.finished.compareAndSet(false, true)) {
                    val finishListener = this@CountdownTimerView.listener
                    finishListener?.onFinished()
                }
            } else {
                // Ticks keep posting while stopped or hidden; reaching the duration ends the chain,
                // and detaching pauses it.
                HandlerUtils.postDelayed(this, 16L)
            }
        }
    }
}
