/*
 * Robolectric tests that restore media and caption objects from bundles. One test writes a caption
 * to a bundle and reads it back with its spans, and another checks the defaults and failures of
 * the caption reader. Others rebuild formats, media items with their nested parts, ratings, ad
 * groups and selection overrides, filling in defaults where keys are missing. The last test checks
 * that parsed subtitle cues come back sorted. Each reader is reached through an adapter class
 * whose constructor int picks it, or through a type's own CREATOR. Missing keys fall back to fixed
 * defaults, shared default objects or null, and the tests assert which one each field gets.
 */
package app.adapters;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.net.Uri;
import android.os.Bundle;
import android.text.Layout;
import android.text.SpannableString;
import android.text.Spanned;
import androidx.media3.extractor.text.CuesWithTiming;
import androidx.media3.extractor.text.CuesWithTimingSubtitle;
import captions.AnnotationSpan;
import captions.CaptionSpans;
import captions.EmphasisSpan;
import captions.SpeakerSpan;
import captions.UprightSpan;
import com.google.android.exoplayer2.source.ads.AdPlaybackState;
import java.util.ArrayList;
import media.MediaInfo;
import media.StarRating;
import mediacore.FlagRating;
import mediacore.MediaEntry;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import player.MediaFormatInfo;
import player.MediaItemInfo;
import selection.TrackSelector;
import text.Caption;
import video.ColorSettings;

@RunWith(RobolectricTestRunner.class)
public class BundleCodecsTest {
    /**
     * Builds a caption with four span types on different ranges and one INCLUSIVE_INCLUSIVE span,
     * so the round trip must keep span bounds and flags as well as span data.
     */
    private static Caption caption() {
        SpannableString text = new SpannableString("Hello brave world");
        text.setSpan(new AnnotationSpan("hi", 1), 0, 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        text.setSpan(new EmphasisSpan(1, 2, 3), 6, 11, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        text.setSpan(new UprightSpan(), 12, 17, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        // The speaker span covers the whole text and overlaps every other span, so overlapping
        // spans must all survive.
        text.setSpan(new SpeakerSpan("Ann"), 0, 17, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        Caption.Builder b = new Caption.Builder();
        b.text = text;
        b.textAlignment = Layout.Alignment.ALIGN_CENTER;
        b.line = 0.8f;
        // multiRowAlignment and lineAnchor are never set, so the test can check that unset fields
        // stay unset after the round trip.
        b.lineType = 0;
        b.position = 0.25f;
        b.textSize = 0.1f;
        b.textSizeType = 1;
        b.windowColor = 0xFF00FF00;
        b.windowColorSet = true;
        b.verticalType = 2;
        b.shearDegrees = 5f;
        return b.build();
    }

    @Test
    public void captionRoundTripKeepsEveryFieldAndSpan() {
        // Kind 0 of CaptionToBundle writes the caption into a Bundle, and kind 1 of
        // CaptionFromBundle reads it back.
        Bundle bundle = (Bundle) new CaptionToBundle(0).apply(caption());
        Caption back = (Caption) new CaptionFromBundle(1).apply(bundle);
        Spanned text = (Spanned) back.text;
        assertEquals("Hello brave world", text.toString());
        AnnotationSpan annotation = text.getSpans(0, 17, AnnotationSpan.class)[0];
        assertEquals("hi", annotation.text);
        // The span bounds come back unchanged, 0 to 5 for the annotation and from 6 for the
        // emphasis.
        assertEquals(5, text.getSpanEnd(annotation));
        EmphasisSpan emphasis = text.getSpans(0, 17, EmphasisSpan.class)[0];
        assertEquals(2, emphasis.markFill);
        assertEquals(6, text.getSpanStart(emphasis));
        // The INCLUSIVE_INCLUSIVE flag is kept, not reset to the exclusive default.
        assertEquals(Spanned.SPAN_INCLUSIVE_INCLUSIVE, text.getSpanFlags(text.getSpans(0, 17, UprightSpan.class)[0]));
        assertEquals("Ann", text.getSpans(0, 17, SpeakerSpan.class)[0].name);
        assertEquals(Layout.Alignment.ALIGN_CENTER, back.textAlignment);
        // The unset multi-row alignment comes back as null and the unset line anchor as
        // TYPE_UNSET.
        assertNull(back.multiRowAlignment);
        assertEquals(0.8f, back.line, 0f);
        assertEquals(0, back.lineType);
        assertEquals(Caption.TYPE_UNSET, back.lineAnchor);
        assertEquals(0.25f, back.position, 0f);
        assertEquals(1, back.textSizeType);
        assertEquals(0xFF00FF00, back.windowColor);
        assertTrue(back.windowColorSet);
        assertEquals(2, back.verticalType);
        assertEquals(5f, back.shearDegrees, 0f);

        // The media3 creator of kind 7 reads the same keys, spans aside.
        Caption plain = (Caption) new AdTrackingHelper(7).fromBundle(bundle);
        // Kind 7 of AdTrackingHelper reads the same bundle into a Caption, and text and window
        // colour come through.
        assertEquals("Hello brave world", plain.text.toString());
        assertEquals(0xFF00FF00, plain.windowColor);
    }

    @Test
    public void captionReaderRules() {
        Bundle bundle = new Bundle();
        bundle.putInt(Caption.KEY_WINDOW_COLOR, 7);
        bundle.putFloat(Caption.KEY_LINE, 0.5f);
        Caption noFlag = (Caption) new CaptionFromBundle(1).apply(bundle);
        assertEquals(7, noFlag.windowColor);
        // The window colour is read on its own, but windowColorSet stays false because no flag was
        // stored.
        assertFalse(noFlag.windowColorSet);
        // A line value stored without its line type is not applied, so line keeps DIMEN_UNSET.
        assertEquals(Caption.DIMEN_UNSET, noFlag.line, 0f);

        Bundle span = new Bundle();
        span.putInt(CaptionSpans.KEY_TYPE, 9);
        bundle.putCharSequence(Caption.KEY_TEXT, "abc");
        ArrayList<Bundle> spans = new ArrayList<>();
        spans.add(span);
        bundle.putParcelableArrayList(Caption.KEY_SPANS, spans);
        // A span entry of unknown type 9 is skipped, leaving the text with no spans instead of
        // failing.
        assertEquals(0, ((Spanned) ((Caption) new CaptionFromBundle(1).apply(bundle)).text).getSpans(0, 3, Object.class).length);
        span.putInt(CaptionSpans.KEY_TYPE, 4);
        // Type 4 is a known span type, and reading it from a bundle that holds no other keys
        // throws NullPointerException.
        assertThrows(NullPointerException.class, () -> new CaptionFromBundle(1).apply(bundle));
    }

    @Test
    public void formatIsRestoredWithDefaultsForMissingKeys() {
        Bundle bundle = new Bundle();
        bundle.putString(MediaFormatInfo.KEY_ID, "v1");
        bundle.putString(MediaFormatInfo.KEY_SAMPLE_MIME_TYPE, "video/avc");
        bundle.putInt(MediaFormatInfo.KEY_WIDTH, 1280);
        bundle.putFloat(MediaFormatInfo.KEY_FRAME_RATE, 30f);
        bundle.putByteArray(MediaFormatInfo.KEY_INITIALIZATION_DATA + "_0", new byte[] {1});
        bundle.putByteArray(MediaFormatInfo.KEY_INITIALIZATION_DATA + "_1", new byte[] {2});
        // Entries _0 and _1 are contiguous but _3 follows a gap, and the assert below finds only
        // two entries, so reading stops at the first missing index.
        bundle.putByteArray(MediaFormatInfo.KEY_INITIALIZATION_DATA + "_3", new byte[] {4});
        Bundle color = new Bundle();
        color.putInt(ColorSettings.KEY_COLOR_SPACE, 6);
        bundle.putBundle(MediaFormatInfo.KEY_COLOR_INFO, color);
        MediaFormatInfo format = (MediaFormatInfo) new FormatBundleParser(0).fromBundle(bundle);
        assertEquals("v1", format.id);
        assertEquals("video/avc", format.sampleMimeType);
        assertEquals(1280, format.width);
        // Height was not stored and falls back to -1, like colorRange inside the colour bundle.
        assertEquals(-1, format.height);
        assertEquals(30f, format.frameRate, 0f);
        assertEquals(2, format.initializationData.size());
        assertArrayEquals(new byte[] {2}, format.initializationData.get(1));
        assertEquals(6, format.colorInfo.colorSpace);
        assertEquals(-1, format.colorInfo.colorRange);
        // A missing subsample offset falls back to Long.MAX_VALUE.
        assertEquals(Long.MAX_VALUE, format.subsampleOffsetUs);

        MediaFormatInfo empty = (MediaFormatInfo) new FormatBundleParser(0).fromBundle(new Bundle());
        assertNull(empty.id);
        // Without a colour bundle, colorInfo is null rather than a default object, and
        // initialization data is an empty list.
        assertNull(empty.colorInfo);
        assertEquals(0, empty.initializationData.size());
        // A null bundle gives the defaults instead of failing after the null check.
        assertEquals(-1, ((MediaFormatInfo) new FormatBundleParser(0).fromBundle(null)).sampleRate);
    }

    @Test
    public void mediaItemIsRestoredThroughItsPartsCreators() {
        Bundle live = new Bundle();
        live.putLong(MediaItemInfo.LiveSettings.KEY_TARGET_OFFSET_MS, 5000);
        Bundle rating = new Bundle();
        rating.putInt(media.Rating.KEY_RATING_TYPE, 2);
        rating.putInt(StarRating.KEY_MAX_STARS, 5);
        rating.putFloat(StarRating.KEY_STAR_RATING, 4f);
        Bundle details = new Bundle();
        details.putCharSequence(MediaInfo.KEY_TITLE, "Song");
        details.putInt(MediaInfo.KEY_TRACK_NUMBER, 3);
        details.putBundle(MediaInfo.KEY_USER_RATING, rating);
        Bundle heart = new Bundle();
        heart.putInt(media.Rating.KEY_RATING_TYPE, 0);
        details.putBundle(MediaInfo.KEY_OVERALL_RATING, heart);
        Bundle clip = new Bundle();
        clip.putLong(MediaEntry.ClipConfig.KEY_START, 1000);
        Bundle request = new Bundle();
        request.putParcelable(MediaEntry.RequestInfo.KEY_MEDIA_URI, Uri.parse("https://example.test/a.mp4"));
        Bundle bundle = new Bundle();
        bundle.putString(MediaEntry.KEY_ID, "item");
        bundle.putBundle(MediaEntry.KEY_LIVE, live);
        bundle.putBundle(MediaEntry.KEY_DETAILS, details);
        bundle.putBundle(MediaEntry.KEY_CLIP, clip);
        bundle.putBundle(MediaEntry.KEY_REQUEST, request);

        // Each nested bundle is read by its own part's reader: live settings, details with two
        // ratings, clipping and request info.
        MediaEntry item = (MediaEntry) new MediaBundleHelper(0).fromBundle(bundle);
        assertEquals("item", item.id);
        assertEquals(5000, item.liveConfig.targetOffsetMs);
        // Unstored live fields fall back to one above Long.MIN_VALUE for the offset and to
        // -Float.MAX_VALUE for the speed.
        assertEquals(-9223372036854775807L, item.liveConfig.maxOffsetMs);
        assertEquals(-Float.MAX_VALUE, item.liveConfig.maxPlaybackSpeed, 0f);
        MediaInfo info = (MediaInfo) item.details;
        assertEquals("Song", info.title.toString());
        assertEquals(Integer.valueOf(3), info.trackNumber);
        // The track number is boxed, so a missing disc number comes back as null rather than 0.
        assertNull(info.discNumber);
        assertEquals(4f, ((StarRating) info.userRating).starRating, 0f);
        // Rating type 0 gives a FlagRating that is not rated when no rated key is stored.
        assertFalse(((FlagRating) info.overallRating).rated);
        assertEquals(1000, item.clipProperties.startPositionMs);
        assertEquals(Long.MIN_VALUE, item.clipProperties.endPositionMs);
        assertEquals("a.mp4", item.requestInfo.mediaUri.getLastPathSegment());

        MediaEntry bare = (MediaEntry) new MediaBundleHelper(0).fromBundle(new Bundle());
        // An empty bundle gives an empty id and the shared default object of each part, checked by
        // identity with assertSame.
        assertEquals("", bare.id);
        assertSame(MediaEntry.LiveConfig.DEFAULT, bare.liveConfig);
        assertSame(mediacore.MediaDetails.EMPTY, bare.details);
        assertSame(MediaEntry.ClipProperties.DEFAULT, bare.clipProperties);
        assertSame(MediaEntry.RequestInfo.EMPTY, bare.requestInfo);
    }

    @Test
    public void ratingsCheckTheirType() {
        Bundle star = new Bundle();
        star.putInt(media.Rating.KEY_RATING_TYPE, 2);
        StarRating unrated = (StarRating) StarRating.CREATOR.fromBundle(star);
        assertEquals(5, unrated.maxStars);
        // With no star value stored, the rating keeps -1 as starRating and 5 as maxStars.
        assertEquals(-1f, unrated.starRating, 0f);
        star.putInt(media.Rating.KEY_RATING_TYPE, 1);
        // StarRating's creator checks the stored type, so a type-1 bundle is rejected.
        assertThrows(IllegalArgumentException.class, () -> StarRating.CREATOR.fromBundle(star));

        Bundle flag = new Bundle();
        flag.putInt(mediacore.Rating.KEY_TYPE, 0);
        // Kind 0 of AdTrackingHelper reads a FlagRating; with no rated key it is not rated.
        assertFalse(((FlagRating) new AdTrackingHelper(0).fromBundle(flag)).rated);
        flag.putBoolean(FlagRating.KEY_RATED, true);
        flag.putBoolean(FlagRating.KEY_VALUE, true);
        FlagRating liked = (FlagRating) new AdTrackingHelper(0).fromBundle(flag);
        assertTrue(liked.rated && liked.value);
        flag.putInt(mediacore.Rating.KEY_TYPE, 2);
        // Any stored type other than 0 is rejected with IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> new AdTrackingHelper(0).fromBundle(flag));
    }

    @Test
    public void adGroupAndSelectionOverride() {
        Bundle group = new Bundle();
        group.putLong(AdPlaybackState.a_2.j, 30_000_000L);
        group.putInt(AdPlaybackState.a_2.k, 2);
        group.putIntArray(AdPlaybackState.a_2.m, new int[] {1, 0});
        AdPlaybackState.a_2 adGroup = (AdPlaybackState.a_2) new ExtraBundleParser(6).fromBundle(group);
        assertEquals(30_000_000L, adGroup.timeUs);
        assertEquals(2, adGroup.count);
        assertArrayEquals(new int[] {1, 0}, adGroup.states);
        // No URIs or durations were stored, so both come back as empty arrays rather than null.
        assertEquals(0, adGroup.uris.length);
        assertEquals(0, adGroup.durationsUs.length);

        Bundle selection = new Bundle();
        selection.putInt(TrackSelector.SelectionOverride.KEY_GROUP_INDEX, 1);
        selection.putInt(TrackSelector.SelectionOverride.KEY_TYPE, 2);
        selection.putIntArray(TrackSelector.SelectionOverride.KEY_TRACKS, new int[] {0, 2});
        TrackSelector.SelectionOverride override = (TrackSelector.SelectionOverride) new AdTrackingHelper(17).fromBundle(selection);
        assertEquals(1, override.groupIndex);
        assertEquals(2, override.type);
        assertArrayEquals(new int[] {0, 2}, override.tracks);
        selection.remove(TrackSelector.SelectionOverride.KEY_TRACKS);
        // Without the tracks array, restoring fails with NullPointerException.
        assertThrows(NullPointerException.class, () -> new AdTrackingHelper(17).fromBundle(selection));
        selection.remove(TrackSelector.SelectionOverride.KEY_TYPE);
        // With the type removed as well, IllegalArgumentException comes first, so the type is
        // checked before the tracks array is used.
        assertThrows(IllegalArgumentException.class, () -> new AdTrackingHelper(17).fromBundle(selection));
    }

    @Test
    public void subtitlesAreCollectedInStartOrder() {
        CuesWithTimingSubtitle subtitle = SubtitleHandler.parseSubtitles((data, offset, length, options, output) -> {
            // The parser emits one cue per byte in the offset-length range; length 3 excludes the
            // 99.
            for (int i = offset; i < offset + length; i++) output.accept(new CuesWithTiming(data[i]));
        }, new byte[] {30, 10, 20, 99}, 3);
        assertEquals(3, subtitle.cues.size());
        assertEquals(10, subtitle.cues.get(0).b);
        // The cue built from 10 comes first and the one from 30 last, so the cues are sorted
        // rather than kept in the 30, 10, 20 order the parser emitted them.
        assertEquals(30, subtitle.cues.get(2).b);
    }
}
