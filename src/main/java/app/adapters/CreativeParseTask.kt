/*
 * Picks the concrete rating class from a bundle's type code, wraps bitmap decoding failures in
 * ImageDecodeException, and hosts further small behaviours chosen by the kind field. Listener
 * dispatch, value checks and ad teardown each branch on kind or just forward to a callback. The
 * companion helpers are plain arithmetic, string and JSON utilities without state.
 */
package app.adapters

import android.graphics.Bitmap
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan

import com.applovin.impl.sdk.utils.JsonUtils
import com.mbridge.msdk.foundation.tools.u0_2
import com.yandex.div.internal.parser.ListValidator
import com.yandex.div.internal.parser.ValueValidator

import io.appmetrica.analytics.impl.D0_2
import io.appmetrica.analytics.impl.de
import io.appmetrica.analytics.impl.jl
import io.appmetrica.analytics.impl.me
import io.bidmachine.AdProcessCallback
import io.bidmachine.Executable

import java.io.IOException

import org.json.JSONArray
import org.json.JSONObject

import analytics.AnalyticsEventListener
import bitmaps.BitmapDecoding
import imagedecoder.ImageDecodeException
import media.BundleConvertible
import mediacore.FlagRating as HeartRating
import media.PercentageRating
import playback.PlaybackError
import playback.Player
import media.Rating
import playback.ReleaseTimeoutException
import media.StarRating
import media.ThumbRating
import mediaformat.TrackFormat
import mediautil.Listeners
import playbackutil.ListenerList
import playercore.MalformedDataException

class CreativeParseTask (
	// Selects which of the merged behaviours this instance performs.
	@JvmField val kind: Int,
) : Listeners.Event<Any?>, ListenerList.Event<Any?>, me, Executable<Any?>, ValueValidator<Any?>, ListValidator<Any?>, BundleConvertible.Creator {
	/**
	 * The event time and format are discarded; kind becomes 0.
	 */
	constructor(eventTime: PlaybackEventListener.EventTime, format: TrackFormat) : this(0);

	constructor(eventTime: AnalyticsEventListener.EventTime, timestampMs: Long) : this(10);

	override fun a(data: D0_2): jl = de.a(data);

	/**
	 * A malformed-data failure is rethrown with a message giving the buffer size and the requested
	 * length, so the two can be compared; an IOException is wrapped unchanged.
	 */
	@Throws(ImageDecodeException::class)
	fun decodeBitmap(length: Int, bitmapBuffer: ByteArray): Bitmap =
		try {
			BitmapDecoding.decode(length, bitmapBuffer);
		} catch (e: MalformedDataException) {
			throw ImageDecodeException("Could not decode image data with BitmapFactory. (data.length = ${bitmapBuffer.size}, input length = ${length})", e);
		} catch (e: IOException) {
			throw ImageDecodeException(e);
		};

	override fun execute(ad: Any?) 	{
		(ad as AdProcessCallback).processDestroy();
	};	


	/**
	 * Codes 0 to 3 select the heart, percentage, star and thumb creators; a missing key reads as
	 * -1 and, like any other code, ends in IllegalArgumentException.
	 */
	override fun fromBundle(bundle: Bundle): BundleConvertible {
		val ratingType = bundle.getInt(Rating.KEY_RATING_TYPE, -1);
		return when (ratingType) {
			0 -> HeartRating.CREATOR.fromBundle(bundle);
			1 -> PercentageRating.CREATOR.fromBundle(bundle);
			2 -> StarRating.CREATOR.fromBundle(bundle);
			3 -> ThumbRating.CREATOR.fromBundle(bundle);
			else -> throw IllegalArgumentException(TaggedProvider.concatIndex(ratingType, "Unknown RatingType: "));
		};
	};

	/**
	 * Kinds 0 and 10 only cast; every other kind reports a fixed release-timeout error to a
	 * Player.Listener.
	 */
	override fun invoke(listener: Any?) {
		when (kind) {
			0 -> listener as PlaybackEventListener;
			10 -> listener as AnalyticsEventListener;
			else -> {
				(listener as Player.Listener).onPlayerError(
					PlaybackError(
						2,
						ReleaseTimeoutException("Player release timed out."),
						1003
					)
				);
			};
		};
	};

	/**
	 * Kinds 13 to 15 accept a Long of zero or more; all other kinds need a Double from 0.0 to 1.0
	 * inclusive.
	 */
	override fun isValid(value: Any?): Boolean {
		return when (kind) {
			13 -> (value as Long) >= 0;
			14 -> (value as Long) >= 0;
			15 -> (value as Long) >= 0;
			else -> (value as Double) in 0.0..1.0;
		};
	};

	override fun isValid(value: List<Any?>): Boolean {
		return value.size >= 1;
	};                                    

	companion object {
		@JvmStatic
		fun joinWithSeparator(separator: Char, left: String, right: String) = StringBuilder(left).append(separator).append(right).toString();
		@JvmStatic
		fun hashWithList(
			initial: Int,
			multiplier: Int,
			list: List<Any?>,
			
		) = (initial + list.hashCode()) * multiplier;
		@JvmStatic
		fun applyStyleSpan(style: Int, builder: SpannableStringBuilder, start: Int, end: Int, spanFlags: Int) = builder.setSpan(StyleSpan(style), start, end, spanFlags);
		@JvmStatic
		fun dpToPx(dp: Float) = u0_2.a(com.mbridge.msdk.foundation.controller.c_2.m().d(), dp);
		/**
		 * Row-major offset: x 2, width 10, column 3, offset 1 gives 24.
		 */
		@JvmStatic
		fun linearIndex(x: Int, width: Int, column: Int, offset: Int) = (x * width) + column + offset;
		/**
		 * Linear rescale: x 5, inMin 0, scale 2, outMin 10 gives 20.
		 */
		@JvmStatic
		fun mapRange(x: Float, inMin: Float, scale: Float, outMin: Float) = (x - inMin) * scale + outMin;
		/**
		 * A new empty JSONArray is supplied as the fallback for the lookup.
		 */
		@JvmStatic
		fun getJsonArray(name: String, json: JSONObject) = JsonUtils.getJSONArray(json, name, JSONArray());
	}
};
