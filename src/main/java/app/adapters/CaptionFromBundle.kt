/*
 * Converts a Bundle back into a Caption, as the reading side of the layout CaptionToBundle writes,
 * and also carries several small behaviours chosen by kind. In apply, kind 1 rebuilds the text,
 * then re-attaches spans from numbered type codes, then copies each optional layout field only
 * when its key is present. The listener, value and list checks each branch on the same kind field,
 * so one instance acts differently depending on the number it was built with. The companion
 * helpers are stateless and do not depend on kind.
 */
package app.adapters

import android.adservices.customaudience.FetchAndJoinCustomAudienceRequest
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.text.Layout
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.UnderlineSpan

import androidx.arch.core.util.Function

import com.applovin.impl.f5_2
import com.applovin.impl.h3_2
import com.applovin.shadow.okio.Path
import com.google.android.gms.internal.ads.zzea
import com.yandex.div.data.EntityTemplate
import com.yandex.div.internal.parser.ListValidator
import com.yandex.div.internal.parser.ValueValidator
import com.yandex.div.serialization.ParsingContext

import io.appmetrica.analytics.impl.D0_2
import io.appmetrica.analytics.impl.de
import io.appmetrica.analytics.impl.jl
import io.appmetrica.analytics.impl.me

import java.time.Instant

import java.util.HashMap
import java.util.Objects

import analytics.AnalyticsEventListener
import captions.AnnotationSpan
import text.Caption
import captions.CaptionSpans
import captions.EmphasisSpan
import captions.SpeakerSpan
import captions.UprightSpan
import functional.Mapper
import mediautil.Listeners
import playback.PlaybackError
import playback.ReleaseTimeoutException
import playbackutil.ListenerList
import playback.Player

class CaptionFromBundle (
	// Selects which of the merged behaviours this instance performs.
	@JvmField val kind: Int, 
) : Listeners.Event<Any?>, Mapper<Any?, Any?>, Function<Any?, Any?>, ListenerList.Event<Any?>, me, ValueValidator<Any?>, ListValidator<Any?> {
	/**
	 * Both extra arguments are discarded and only kind is kept, so instances built this way behave
	 * exactly like the primary constructor.
	 */
	constructor(kind: Int, first: Any?, second: Any?) : this(kind);

	override fun a(
		data: D0_2
	): jl = de.b(data);

	/**
	 * Kind 1 expects a Bundle and returns a built Caption; every other kind casts the input to
	 * f5_2 and hands it to h3_2.h, so a wrong input type throws ClassCastException.
	 */
	override fun apply(input: Any?): Any? = 
		when (kind) {
			1 -> {
				val bundle = input as Bundle;
				val builder = Caption.Builder();
				// Spans are read only inside this block, so a bundle with spans but no text yields
				// a caption with no text and no spans.
				bundle.getCharSequence(Caption.KEY_TEXT)?.let { text ->
					builder.text = text;

					bundle.getParcelableArrayList<Bundle>(Caption.KEY_SPANS)?.let { spanBundles ->
						val spannedText = SpannableString.valueOf(text)

						// Missing start, end or flags read as 0, so an incomplete span entry is
						// attached as an empty span at index 0 rather than skipped.
						spanBundles.forEach { spanBundle ->
							val start = spanBundle.getInt(CaptionSpans.KEY_START);
							val end = spanBundle.getInt(CaptionSpans.KEY_END);
							val flags = spanBundle.getInt(CaptionSpans.KEY_FLAGS);
							val params = spanBundle.getBundle(CaptionSpans.KEY_PARAMS);

							// A missing type reads as -1 and any code outside 1 to 4 matches no
							// branch, so that span is silently dropped; codes must stay in step
							// with the ones CaptionToBundle writes.
							when (spanBundle.getInt(CaptionSpans.KEY_TYPE, -1)) {
								// Types 1, 2 and 4 require a params bundle; if it is absent,
								// params!! throws NullPointerException and the whole conversion
								// fails.
								1 -> spannedText.setSpan(
									AnnotationSpan(Objects.requireNonNull(params!!.getString(AnnotationSpan.KEY_TEXT))!!, params.getInt(AnnotationSpan.KEY_POSITION)),
									start,
									end,
									flags
								);
								2 -> spannedText.setSpan(
									EmphasisSpan(params!!.getInt(EmphasisSpan.KEY_MARK_SHAPE),params.getInt(EmphasisSpan.KEY_MARK_FILL),params.getInt(EmphasisSpan.KEY_POSITION)),
									start,
									end,
									flags
								);
								3 -> spannedText.setSpan(UprightSpan(), start, end, flags);
								4 -> spannedText.setSpan(SpeakerSpan(Objects.requireNonNull(params!!.getString(SpeakerSpan.KEY_NAME))!!),	start, end,flags);
							};
						};
						// The plain text set above is replaced by the spanned copy, so callers get
						// spans only when at least the span list key existed.
						builder.text = spannedText;
					};
				};

				(bundle.getSerializable(Caption.KEY_TEXT_ALIGNMENT) as Layout.Alignment?)?.let {
					builder.textAlignment = it;
				};

				(bundle.getSerializable(Caption.KEY_MULTI_ROW_ALIGNMENT) as Layout.Alignment?)?.let { alignment ->
					builder.multiRowAlignment = alignment
				}

				// The let returns Unit when a parcelable bitmap exists, so the elvis branch runs
				// only when it is absent; bundles from CaptionToBundle carry only PNG bytes and
				// take the decode path.
				bundle.getParcelable<Bitmap>(Caption.KEY_BITMAP)?.let {
					builder.bitmap = it
				} ?: bundle.getByteArray(Caption.KEY_BITMAP_BYTES)?.let { data ->
					builder.bitmap = BitmapFactory.decodeByteArray(data, 0, data.size)
				}

				// Line and line type are applied only as a pair; a bundle holding just one of them
				// leaves both at the builder's defaults.
				if (bundle.containsKey(Caption.KEY_LINE) && bundle.containsKey(Caption.KEY_LINE_TYPE)) {
					builder.line = bundle.getFloat(Caption.KEY_LINE)
					builder.lineType = bundle.getInt(Caption.KEY_LINE_TYPE)
				}

				if (bundle.containsKey(Caption.KEY_LINE_ANCHOR)) {
					builder.lineAnchor = bundle.getInt(Caption.KEY_LINE_ANCHOR)
				}

				if (bundle.containsKey(Caption.KEY_POSITION)) {
					builder.position = bundle.getFloat(Caption.KEY_POSITION)
				}

				if (bundle.containsKey(Caption.KEY_POSITION_ANCHOR)) {
					builder.positionAnchor = bundle.getInt(Caption.KEY_POSITION_ANCHOR)
				}

				// Text size follows the same pair rule as line: both keys must be present.
				if (bundle.containsKey(Caption.KEY_TEXT_SIZE) && bundle.containsKey(Caption.KEY_TEXT_SIZE_TYPE)) {
					builder.textSize = bundle.getFloat(Caption.KEY_TEXT_SIZE)
					builder.textSizeType = bundle.getInt(Caption.KEY_TEXT_SIZE_TYPE)
				}

				if (bundle.containsKey(Caption.KEY_SIZE)) {
					builder.size = bundle.getFloat(Caption.KEY_SIZE)
				}

				if (bundle.containsKey(Caption.KEY_BITMAP_HEIGHT)) {
					builder.bitmapHeight = bundle.getFloat(Caption.KEY_BITMAP_HEIGHT)
				}

				if (bundle.containsKey(Caption.KEY_WINDOW_COLOR)) {
					builder.windowColor = bundle.getInt(Caption.KEY_WINDOW_COLOR)
					builder.windowColorSet = true;
				}

				// This runs after the colour key check, so the flag ends up true only when the
				// bundle says so. Example: KEY_WINDOW_COLOR present but KEY_WINDOW_COLOR_SET
				// absent stores the colour yet leaves windowColorSet false.
				if (!bundle.getBoolean(Caption.KEY_WINDOW_COLOR_SET, false)) {
					builder.windowColorSet = false;
				}

				if (bundle.containsKey(Caption.KEY_VERTICAL_TYPE)) {
					builder.verticalType = bundle.getInt(Caption.KEY_VERTICAL_TYPE);
				}

				if (bundle.containsKey(Caption.KEY_SHEAR_DEGREES)) {
					builder.shearDegrees = bundle.getFloat(Caption.KEY_SHEAR_DEGREES);
				}

				builder.build();
			};

			else -> h3_2.h(input as f5_2);
		};

	override fun invoke(listener: Any?) {
		when (kind) {
			// Kinds 0, 12 and the default only cast the listener and call nothing on it.
			0 -> listener as PlaybackEventListener;
			// Kind 11 reports a fixed release-timeout PlaybackError to the player listener each
			// time the event is dispatched.
			11 -> {
				val playerListener = listener as Player.Listener;
				
				playerListener.onPlayerError(PlaybackError(
						2,
						ReleaseTimeoutException("Player release timed out."),
						1003
					)
				);
			};
			12 -> listener as AnalyticsEventListener;
			else -> listener as AnalyticsEventListener;
		};
	};

	/**
	 * Kind 16 accepts a Double in the closed range 0.0 to 1.0, so 1.0 passes and 1.01 fails; other
	 * kinds accept any Long of zero or more. A value of another type throws ClassCastException.
	 */
	override fun isValid(value: Any?): Boolean =
		when (kind) {
			16 -> (value as Double) in 0.0..1.0;
			else -> (value as Long) >= 0;
		};

	/**
	 * Accepts any list with at least one element; only emptiness is checked.
	 */
	override fun isValid(value: List<Any?>): Boolean {
		return  value.size >= 1;
	};
		              
	companion object {
		@JvmStatic
		fun joinWithSeparator(separator: Char, left: String, right: String) = left + separator + right;
		
		@JvmStatic
		fun combineFlags(first: Int, second: Int, third: Int) = first or second or third or 0x80;
		@JvmStatic
		fun withActivationTime(builder: FetchAndJoinCustomAudienceRequest.Builder, instant: Instant): FetchAndJoinCustomAudienceRequest.Builder = builder.setActivationTime(instant);
		
		@JvmStatic
		fun buildReport(key: String): com.mbridge.msdk.foundation.same.report.l = com.mbridge.msdk.foundation.same.report.l.b_2(key).a();
		@JvmStatic
		fun getTemplate(value: String, expression: String, context: ParsingContext, name: String): EntityTemplate<*>? {
			// The value and expression are passed to o_2.g before the lookup; the return value
			// comes only from the templates lookup by name.
			kotlin.jvm.internal.o_2.g(value, expression);
			return context.templates.get(name);
		};
		@JvmStatic
		fun putSharedValue(value: Int, map: HashMap<String, Int>, key: String, result: Int, otherKey: String): Int? {
			map.put(key, value);
			map.put(otherKey, value);
			return result;
		};

		/**
		 * Produces the prefix followed by the path's string form.
		 */
		@JvmStatic
		fun appendPath(path: Path, prefix: String) = StringBuilder(prefix).append(path).toString();
		@JvmStatic
		fun applyUnderline(builder: SpannableStringBuilder, start: Int, end: Int, spanFlags: Int) = builder.setSpan(UnderlineSpan(), start, end, spanFlags);
		@JvmStatic
		fun logError(value: Int, message: String, tag: String) = zzea.zzf(tag, StringBuilder(message).append(value).toString());
	};
};
