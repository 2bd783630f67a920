/*
 * Turns a Caption into a Bundle, as the writing side CaptionFromBundle reads back, and also
 * bundles several unrelated callbacks picked by kind. In apply, spans of four known classes are
 * each encoded with a numeric type code through CaptionSpans.toBundle. Every layout field is then
 * written unconditionally, and any bitmap is stored as PNG bytes. The rating creator accepts only
 * star ratings, the validators branch on kind, and the companion helpers are stateless.
 */
package app.adapters

import android.adservices.customaudience.FetchAndJoinCustomAudienceRequest
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Spanned
import android.widget.RelativeLayout

import androidx.media3.common.util.Log

import com.facebook.internal.FeatureManager
import com.facebook.internal.instrument.InstrumentManager
import com.google.android.gms.internal.ads.zzea
import com.yandex.div.core.Div2ImageStubProvider
import com.yandex.div.internal.parser.doesMatch
import com.yandex.div.internal.parser.ValueValidator
import com.yandex.mobile.ads.impl.ad1
import com.yandex.mobile.ads.impl.hf0
import com.yandex.mobile.ads.impl.l52
import com.yandex.mobile.ads.impl.vl

import java.time.Instant

import java.io.ByteArrayOutputStream
import java.nio.file.StandardOpenOption
import java.util.ArrayList
import java.util.HashMap

import analytics.AnalyticsEventListener
import captions.AnnotationSpan
import text.Caption
import captions.CaptionSpans
import captions.EmphasisSpan
import captions.SpeakerSpan
import captions.UprightSpan
import functional.Mapper
import media.BundleConvertible
import media.Rating
import media.StarRating
import mediautil.Checks
import mediautil.Listeners
import metadata.FrameDecoder
import playbackutil.Conditions
import playbackutil.ListenerList

class CaptionToBundle (
	// Selects which of the merged behaviours this instance performs.
	@JvmField val kind: Int, 
) : Listeners.Event<Any?>, FeatureManager.Callback, FrameDecoder.FramePredicate, Mapper<Any?, Any?>, hf0.a_2, vl.a_2, ListenerList.Event<Any?>,
	ValueValidator<Any?>, Div2ImageStubProvider, BundleConvertible.Creator
{
	// The event time and timestamp are discarded; this constructor only fixes kind to 0.
	constructor(eventTime: PlaybackEventListener.EventTime, timestampMs: Long) : this(0);

	// The event time and index are discarded; this constructor only fixes kind to 15.
	constructor(eventTime: AnalyticsEventListener.EventTime, index: Int) : this(15);

	override fun a(name: String): Any = ad1.d(name);
	// Returns false whatever version and ids are passed.
	override fun evaluate(majorVersion: Int, id0: Int, id1: Int, id2: Int, id3: Int): Boolean = false;
	override fun fromBundle_2(bundle: Bundle): vl = l52.b_2.b(bundle);

	// Only type code 2 passes the check. A missing star count defaults to 5, and a rating stored
	// as -1.0 or left absent builds an unrated StarRating. Example: type 2 with max 10 and no
	// rating gives StarRating(10).
	override fun fromBundle(bundle: Bundle): BundleConvertible {
		Checks.check(bundle.getInt(Rating.KEY_RATING_TYPE, -1) == 2);
		val maxStars = bundle.getInt(StarRating.KEY_MAX_STARS, 5);
		val starRating = bundle.getFloat(StarRating.KEY_STAR_RATING, -1.0f);
		if (starRating == -1.0f) {
			return StarRating(maxStars);
		};
		return StarRating(maxStars, starRating);
	};

	override fun invoke(listener: Any?) {
		when (kind) {
			0 -> listener as PlaybackEventListener;
			else -> listener as AnalyticsEventListener;
		};
	};

	// The stub is a plain drawable filled with the requested colour.
	override fun getImageStubDrawable(color: Int): Drawable = ColorDrawable(color);

	// Passes the completion flag straight to InstrumentManager.b.
	override fun onCompleted(enabled: Boolean) {
		InstrumentManager.b(enabled);
	};

	// The input must be a Caption or a ClassCastException is thrown; the result is always a fresh
	// Bundle.
	override fun apply(input: Any?): Any? {
		val cue = input as Caption;
		val bitmap: Bitmap? = cue.bitmap;
		val bundle = Bundle();
		cue.text?.let {
			bundle.putCharSequence(Caption.KEY_TEXT, it);
			// Spans are collected only when the text implements Spanned; plain text is stored
			// without a span list.
			if (it is Spanned) {
				val spannedString = it;
				val spanBundles = ArrayList<Bundle>();

				// Each span class is scanned separately over the whole text, so the list is
				// grouped by type, not by position. Codes 1 to 4 must match the switch in
				// CaptionFromBundle.
				spannedString.getSpans(0, spannedString.length, AnnotationSpan::class.java)
					.forEach { span ->
						spanBundles += CaptionSpans.toBundle(
							spannedString,
							span,
							1,
							Bundle().apply {
								putString(AnnotationSpan.KEY_TEXT, span.text);
								putInt(AnnotationSpan.KEY_POSITION, span.position);
							}
						);
					};

				spannedString.getSpans(0, spannedString.length, EmphasisSpan::class.java)
					.forEach { span ->
						spanBundles += CaptionSpans.toBundle(
							spannedString,
							span,
							2,
							Bundle().apply {
								putInt(EmphasisSpan.KEY_MARK_SHAPE, span.markShape);
								putInt(EmphasisSpan.KEY_MARK_FILL, span.markFill);
								putInt(EmphasisSpan.KEY_POSITION, span.position)
							}
						);
					};

				spannedString.getSpans(0, spannedString.length, UprightSpan::class.java)
					.forEach { span ->
						spanBundles += CaptionSpans.toBundle(spannedString, span, 3, null);
					};

				spannedString.getSpans(0, spannedString.length, SpeakerSpan::class.java)
					.forEach { span ->
						spanBundles += CaptionSpans.toBundle(
							spannedString,
							span,
							4,
							Bundle().apply {
								putString(SpeakerSpan.KEY_NAME, span.name);
							}
						);
					};
				// An empty list is left out, so the reader skips span parsing instead of iterating
				// nothing.
				if (!spanBundles.isEmpty()) {
					bundle.putParcelableArrayList(
						Caption.KEY_SPANS,
						spanBundles
					);
				};
			};
		};
		// Every field is written even when it holds a default. Because of this, a bundle from here
		// passes all of the reader's containsKey checks, including the line and text size pairs.
		bundle.putSerializable(Caption.KEY_TEXT_ALIGNMENT, cue.textAlignment);
		bundle.putSerializable(Caption.KEY_MULTI_ROW_ALIGNMENT, cue.multiRowAlignment);
		bundle.putFloat(Caption.KEY_LINE, cue.line);
		bundle.putInt(Caption.KEY_LINE_TYPE, cue.lineType);
		bundle.putInt(Caption.KEY_LINE_ANCHOR, cue.lineAnchor);
		bundle.putFloat(Caption.KEY_POSITION, cue.position);
		bundle.putInt(Caption.KEY_POSITION_ANCHOR, cue.positionAnchor);
		bundle.putInt(Caption.KEY_TEXT_SIZE_TYPE, cue.textSizeType);
		bundle.putFloat(Caption.KEY_TEXT_SIZE, cue.textSize);
		bundle.putFloat(Caption.KEY_SIZE, cue.size);
		bundle.putFloat(Caption.KEY_BITMAP_HEIGHT, cue.bitmapHeight);
		// The flag is written separately from the colour because the reader clears windowColorSet
		// unless this boolean is true.
		bundle.putBoolean(Caption.KEY_WINDOW_COLOR_SET, cue.windowColorSet);
		bundle.putInt(Caption.KEY_WINDOW_COLOR, cue.windowColor);
		bundle.putInt(Caption.KEY_VERTICAL_TYPE, cue.verticalType);
		bundle.putFloat(Caption.KEY_SHEAR_DEGREES, cue.shearDegrees);

		// The bitmap is only ever written as bytes under KEY_BITMAP_BYTES, never as a parcelable,
		// so the reader always takes its decode fallback.
		bitmap?.let {
			val arrayOutputStream = ByteArrayOutputStream();
			// PNG is lossless, so the quality argument of 0 does not lower the output; the
			// compress result is passed to Conditions.check.
			Conditions.check(it.compress(Bitmap.CompressFormat.PNG, 0, arrayOutputStream));
			bundle.putByteArray(Caption.KEY_BITMAP_BYTES, arrayOutputStream.toByteArray());
		};
		return bundle;
	};

	override fun isValid(value: Any?): Boolean =
		when (kind) {
			// Kind 17 accepts identifiers starting with a letter or underscore, then letters,
			// digits or underscores only: "_a1" passes, "1a" fails.
			17 -> (value as String).doesMatch("^[a-zA-Z_][a-zA-Z0-9_]*$");
			18 -> (value as Double) >= 0.0;
			19 -> (value as Long) >= 0;
			// Kind 16 needs at least one character and no leading or trailing slash: "a/b" passes,
			// "/a" and "a/" fail. Other kinds check numbers, and the default rejects 0.
			16 -> (value as String).doesMatch("^(?!/)(.+)(?<!/)$");
			else -> (value as Long) > 0;
		};
		
		              
	companion object {
		@JvmStatic
		fun withExpirationTime(builder: FetchAndJoinCustomAudienceRequest.Builder, instant: Instant): FetchAndJoinCustomAudienceRequest.Builder = builder.setExpirationTime(instant);
		@JvmStatic
		fun registerReceiver(action: String, context: Context, receiver: BroadcastReceiver): Intent? = context.registerReceiver(receiver, IntentFilter(action));
		@JvmStatic
		fun appendList(builder: StringBuilder, left: List<String?>, right: String): String {
			// The list is appended in its toString form, e.g. "[a, b]", and the caller's builder
			// is mutated, not copied.
			builder.append(left);
			return builder.append(right).toString();
		};
		@JvmStatic
		fun putEntries(value: Int, map: HashMap<String, Int>, key: String, otherValue: Int, otherKey: String) {
			map.put(key, value);
			map.put(otherKey, otherValue);
		};

		@JvmStatic
		fun appendMode(): StandardOpenOption = StandardOpenOption.APPEND;
		@JvmStatic
		fun addRuleByHash(id: String, startIndex: Int, params: RelativeLayout.LayoutParams, rule: Int) = params.addRule(rule, id.substring(startIndex).hashCode());
		@JvmStatic
		fun logErrorMessage(value: String?, message: String, tag: String?) = zzea.zzf(tag, message + value);
		@JvmStatic
		fun logDebug(prefix: String, message: String) = Log.g(StringBuilder(prefix).append(message).toString());
		
	};
}
