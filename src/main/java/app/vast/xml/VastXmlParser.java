/*
 * Holds lists from a VAST ad and two static methods that walk a pull parser through Creatives and
 * Extensions elements. Each method must be called with the parser on the matching start tag and
 * returns with it on the matching end tag, checked with require at both ends. Nested loops read
 * children until their own end tag, build tag objects for known elements and skip all others.
 * parseCreatives fills Linear data (duration, media files, clicks, tracking) or companion ads,
 * while parseExtensions picks a tag class from each Extension's type attribute.
 */
package app.vast.xml;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;
import java.util.ArrayList;

import logging.Logger;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class VastXmlParser extends VastTag {
    /**
     * All four lists are null until assigned; the static methods below return their lists instead
     * of writing these fields.
     */
    @Nullable
    public ArrayList errors;
    @Nullable
    public ArrayList impressions;
    @Nullable
    public ArrayList creatives;
    @Nullable
    public ArrayList extensions;

    /**
     * Returns Creative entries in document order; a Creatives element with no Creative children
     * gives an empty list.
     */
    @NonNull
    public static ArrayList parseCreatives(@NonNull XmlPullParser xmlPullParser) throws IOException, XmlPullParserException {
        xmlPullParser.require(XmlPullParser.START_TAG, null, "Creatives");
        ArrayList creatives = new ArrayList();
        // Every branch leaves the parser on its child's end tag, so this loop stops at the
        // Creatives end tag, which require then verifies.
        while (xmlPullParser.next() != XmlPullParser.END_TAG) {
            if (xmlPullParser.getEventType() != XmlPullParser.START_TAG) {
                continue;
            }
            String tempName = xmlPullParser.getName();
            if (VastTag.namesEqual(tempName, "Creative")) {
                CreativeTag creativeInstance = new CreativeTag();
                creativeInstance.parseAttributes(xmlPullParser);
                xmlPullParser.require(XmlPullParser.START_TAG, null, "Creative");
                // Linear and CompanionAds both write content, so when a Creative has both, the
                // later one wins.
                while (xmlPullParser.next() != XmlPullParser.END_TAG) {
                    if (xmlPullParser.getEventType() != XmlPullParser.START_TAG) {
                        continue;
                    }
                    String nestedTag = xmlPullParser.getName();
                    if (VastTag.namesEqual(nestedTag, "Linear")) {
                        LinearTag linear = new LinearTag();
                        linear.parseAttributes(xmlPullParser);
                        xmlPullParser.require(XmlPullParser.START_TAG, null, "Linear");
                        VastTag.parseTime(linear.getAttribute("skipoffset"));
                        // Children of Linear; each known child is consumed fully before the loop
                        // calls next again.
                        while (xmlPullParser.next() != XmlPullParser.END_TAG) {
                            if (xmlPullParser.getEventType() != XmlPullParser.START_TAG) {
                                continue;
                            }
                            String nestedNestedTag = xmlPullParser.getName();
                            if (VastTag.namesEqual(nestedNestedTag, "Duration")) {
                                float duration = VastTag.parseTime(VastTag.readText(xmlPullParser));
                                // Only a parsed value above -1 is stored, so a Duration that
                                // yields -1 leaves the earlier duration in place.
                                if (duration > -1) {
                                    linear.duration = duration;
                                    continue;
                                }
                                continue;
                            }
                            // Each MediaFiles element builds a fresh list, so a second one
                            // replaces the first, and the list is empty when every entry fails the
                            // checks below.
                            if (VastTag.namesEqual(nestedNestedTag, "MediaFiles")) {
                                xmlPullParser.require(XmlPullParser.START_TAG, null, "MediaFiles");
                                ArrayList mediaFiles = new ArrayList();
                                while (xmlPullParser.next() != XmlPullParser.END_TAG) {
                                    if (xmlPullParser.getEventType() != XmlPullParser.START_TAG) {
                                        continue;
                                    }
                                    String nestedNestedNestedTag = xmlPullParser.getName();
                                    if (VastTag.namesEqual(nestedNestedNestedTag, "MediaFile")) {
                                        MediaFileTag mediaFile = new MediaFileTag();
                                        mediaFile.parseAttributes(xmlPullParser);

                                        // parseAttributes has read the text up to the end tag. A
                                        // MediaFile is kept only when type, width, height and
                                        // its text are all non-empty; otherwise it is logged and
                                        // dropped.
                                        if (!TextUtils.isEmpty(mediaFile.getAttribute("type")) &&
                                            !TextUtils.isEmpty(mediaFile.getAttribute("width")) &&
                                            !TextUtils.isEmpty(mediaFile.getAttribute("height")) &&
                                            !TextUtils.isEmpty(mediaFile.text)) {
                                            mediaFiles.add(mediaFile);
                                        } else {
                                            Logger.log("VastXmlTag", "MediaFile: is not valid. Skipping it.");
                                        }
                                    } else {
                                        // Children other than MediaFile are skipped whole.
                                        VastTag.skip(xmlPullParser);
                                        continue;
                                    }
                                }
                                xmlPullParser.require(XmlPullParser.END_TAG, null, "MediaFiles");
                                linear.mediaFiles = mediaFiles;
                                continue;
                            } else if (VastTag.namesEqual(nestedNestedTag, "VideoClicks")) {
                                VideoClicksTag videoClicks = new VideoClicksTag();
                                videoClicks.parseAttributes(xmlPullParser);
                                xmlPullParser.require(XmlPullParser.START_TAG, null, "VideoClicks");
                                while (xmlPullParser.next() != XmlPullParser.END_TAG) {
                                    if (xmlPullParser.getEventType() != XmlPullParser.START_TAG) {
                                        continue;
                                    }
                                    String nestedNestedNestedTag = xmlPullParser.getName();
                                    if (VastTag.namesEqual(nestedNestedNestedTag, "ClickThrough")) {
                                        videoClicks.clickThrough = VastTag.readText(xmlPullParser);
                                        continue;
                                    } else if (VastTag.namesEqual(nestedNestedNestedTag, "ClickTracking")) {
                                        String clickTrackingUrl = VastTag.readText(xmlPullParser);

                                        if (!TextUtils.isEmpty(clickTrackingUrl)) {
                                            // The list is created on the first non-empty URL, so
                                            // null means none was found.
                                            if (videoClicks.clickTracking == null) {
                                                videoClicks.clickTracking = new ArrayList();
                                            }
                                            videoClicks.clickTracking.add(clickTrackingUrl);
                                        }
                                        continue;
                                    } else if (VastTag.namesEqual(nestedNestedNestedTag, "CustomClick")) {
                                        String customClickUrl = VastTag.readText(xmlPullParser);

                                        if (!TextUtils.isEmpty(customClickUrl)) {
                                            if (videoClicks.customClicks == null) {
                                                videoClicks.customClicks = new ArrayList();
                                            }
                                            videoClicks.customClicks.add(customClickUrl);
                                        }
                                        continue;
                                    }
                                    VastTag.skip(xmlPullParser);
                                }
                                xmlPullParser.require(XmlPullParser.END_TAG, null, "VideoClicks");
                                linear.videoClicks = videoClicks;
                                continue;
                            } else if (VastTag.namesEqual(nestedNestedTag, "AdParameters")) {
                                VastTag.readText(xmlPullParser);
                                continue;
                            } else if (VastTag.namesEqual(nestedNestedTag, "TrackingEvents")) {
                                linear.trackingEvents = new TrackingEventsTag(xmlPullParser).events;
                                continue;
                            }
                            VastTag.skip(xmlPullParser);
                        }
                        xmlPullParser.require(XmlPullParser.END_TAG, null, "Linear");
                        creativeInstance.content = linear;
                        continue;
                    } else if (VastTag.namesEqual(nestedTag, "CompanionAds")) {
                        // CompanionAdsTag reads the whole CompanionAds element from the parser
                        // itself.
                        creativeInstance.content = new CompanionAdsTag(xmlPullParser);
                        continue;
                    }
                    VastTag.skip(xmlPullParser);
                }
                xmlPullParser.require(XmlPullParser.END_TAG, null, "Creative");

                // A Creative is kept even when no Linear or CompanionAds child was found, leaving
                // content as constructed.
                creatives.add(creativeInstance);
                continue;
            } else {
                VastTag.skip(xmlPullParser);
            }
        }
        xmlPullParser.require(XmlPullParser.END_TAG, null, "Creatives");
        return creatives;
    }

    /**
     * Same walk as parseCreatives, but only Extension elements of a recognized type produce an
     * entry.
     */
    @NonNull
    public static ArrayList parseExtensions(@NonNull XmlPullParser xmlPullParser) throws IOException, XmlPullParserException {
        xmlPullParser.require(XmlPullParser.START_TAG, null, "Extensions");
        ArrayList extensions = new ArrayList();
        while (xmlPullParser.next() != XmlPullParser.END_TAG) {
            if (xmlPullParser.getEventType() != XmlPullParser.START_TAG) {
                continue;
            }
            String tempTag = xmlPullParser.getName();
            if (VastTag.namesEqual(tempTag, "Extension")) {
                xmlPullParser.require(XmlPullParser.START_TAG, null, "Extension");
                VastTag tempParser = new ExtensionTag();
                // A throwaway ExtensionTag reads the attributes only to learn the type before
                // choosing which tag class to build.
                tempParser.parseAttributes(xmlPullParser);
                String type = tempParser.getAttribute("type");
                ExtensionTag parser = null;
                // Type matching uses namesEqual, the same comparison as for element names; the
                // AppodealExtensionTag constructor must leave the parser on the Extension end tag
                // for the require below to pass.
                if (VastTag.namesEqual(type, "appodeal")) {
                    parser = new AppodealExtensionTag(xmlPullParser);
                } else if (VastTag.namesEqual(type, "AdVerifications")) {
                    // For this type, each AdVerifications child builds a new tag, so the last one
                    // wins, and other children are skipped.
                    while (xmlPullParser.next() != XmlPullParser.END_TAG) {
                        if (xmlPullParser.getEventType() != XmlPullParser.START_TAG) {
                            continue;
                        }
                        String nestedNestedNestedTag = xmlPullParser.getName();
                        if (VastTag.namesEqual(nestedNestedNestedTag, "AdVerifications")) {
                            parser = new AdVerificationsTag(xmlPullParser);
                        } else {
                            VastTag.skip(xmlPullParser);
                        }
                    }
                } else {
                    // Any other type is skipped whole and adds nothing.
                    VastTag.skip(xmlPullParser);
                }
                xmlPullParser.require(XmlPullParser.END_TAG, null, "Extension");
                // parser stays null for an unknown type or for an AdVerifications extension
                // without that child, and such extensions are left out.
                if (parser != null) {
                    extensions.add(parser);
                }
            } else {
                VastTag.skip(xmlPullParser);
            }
        }
        xmlPullParser.require(XmlPullParser.END_TAG, null, "Extensions");
        return extensions;
    }
}
