/*
 * Feeds small inline VAST documents to the parser under Robolectric's XmlPullParser. The parser
 * helper positions each document on its root start tag. parseCreatives and parseExtensions then
 * read up to the matching end tag and return typed tag objects, whose fields and attributes the
 * tests inspect. The last test covers the failure paths: a wrong root element, an unparseable
 * duration, and VastTag's time and name helpers.
 */
package app.vast.xml;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.util.Xml;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

@RunWith(RobolectricTestRunner.class)
public class VastXmlParserTest {
    /**
     * nextTag skips any prolog and whitespace, leaving the parser on the root START_TAG, which is
     * where the parse methods start reading.
     */
    private static XmlPullParser parser(String xml) throws Exception {
        XmlPullParser parser = Xml.newPullParser();
        parser.setInput(new StringReader(xml));
        parser.nextTag();
        return parser;
    }

    @Test
    public void parseCreativesReadsLinearAndCompanionCreatives() throws Exception {
        XmlPullParser parser = parser("<Creatives>"
                + "<Creative id=\"c1\"><Linear skipoffset=\"00:00:05\"><Duration>00:01:02.500</Duration>"
                + "<MediaFiles>"
                + "<MediaFile type=\"video/mp4\" width=\"640\" height=\"360\"><![CDATA[ http://a/1.mp4 ]]></MediaFile>"
                + "<MediaFile width=\"1\" height=\"1\">http://a/no-type.mp4</MediaFile>"
                + "<MediaFile type=\"video/webm\" width=\"1280\" height=\"720\">http://a/2.webm</MediaFile>"
                + "</MediaFiles>"
                + "<VideoClicks><ClickThrough>http://click</ClickThrough><ClickTracking>http://t1</ClickTracking>"
                + "<ClickTracking></ClickTracking><Unknown><Deep/></Unknown></VideoClicks>"
                + "<AdParameters>ignored</AdParameters>"
                + "<TrackingEvents><Tracking event=\"start\">http://s1</Tracking><Tracking event=\"start\">http://s2</Tracking></TrackingEvents>"
                + "</Linear></Creative>"
                + "<Creative><CompanionAds><Companion><StaticResource>http://img</StaticResource></Companion></CompanionAds></Creative>"
                + "<Other/></Creatives>");
        // Two creatives come back and the trailing Other element is skipped. The first creative
        // has a Linear body and the second a CompanionAds body.
        ArrayList creatives = VastXmlParser.parseCreatives(parser);

        // The parser stops on the closing Creatives tag rather than past it, so a caller can
        // continue from the next sibling.
        assertEquals(XmlPullParser.END_TAG, parser.getEventType());
        assertEquals("Creatives", parser.getName());
        assertEquals(2, creatives.size());
        CreativeTag first = (CreativeTag) creatives.get(0);
        assertEquals("c1", first.getAttribute("id"));
        LinearTag linear = (LinearTag) first.content;
        // 00:01:02.500 converts to 0*3600 + 1*60 + 2.5 = 62.5 seconds.
        assertEquals(62.5f, linear.duration, 0.001f);
        // Three MediaFile elements go in and only two come out, because the one without a type
        // attribute is dropped.
        assertEquals(2, linear.mediaFiles.size());
        MediaFileTag mediaFile = (MediaFileTag) linear.mediaFiles.get(0);
        assertEquals("http://a/1.mp4", mediaFile.text);
        assertEquals("640", mediaFile.getAttribute("width"));
        assertEquals("http://a/2.webm", ((MediaFileTag) linear.mediaFiles.get(1)).text);
        assertEquals("http://click", linear.videoClicks.clickThrough);
        // The empty ClickTracking is not added. The Unknown element is skipped along with its
        // nested child, and the rest of VideoClicks still parses.
        assertEquals(Arrays.asList("http://t1"), linear.videoClicks.clickTracking);
        assertNull(linear.videoClicks.customClicks);
        // Repeated Tracking elements with the same event name accumulate under one key, in
        // document order.
        assertEquals(Arrays.asList("http://s1", "http://s2"), linear.trackingEvents.get("start"));
        assertEquals(Arrays.asList("http://img"), ((CompanionAdsTag) ((CreativeTag) creatives.get(1)).content).resources);
    }

    @Test
    public void parseExtensionsKeepsAppodealAndAdVerificationsAndDropsOthers() throws Exception {
        // Three Extension elements go in and the one typed other is dropped, leaving two in
        // document order.
        ArrayList extensions = VastXmlParser.parseExtensions(parser("<Extensions>"
                + "<Extension type=\"appodeal\"><CtaText>Install</CtaText></Extension>"
                + "<Extension type=\"other\"><X>1</X></Extension>"
                + "<Extension type=\"AdVerifications\"><AdVerifications><Verification vendor=\"v1\">"
                + "<JavaScriptResource apiFramework=\"omid\"><![CDATA[http://v/omid.js]]></JavaScriptResource>"
                + "<VerificationParameters>p=1</VerificationParameters><Extra/></Verification>"
                + "<Verification/></AdVerifications></Extension>"
                + "</Extensions>"));

        assertEquals(2, extensions.size());
        AppodealExtensionTag appodeal = (AppodealExtensionTag) extensions.get(0);
        assertEquals("appodeal", appodeal.getAttribute("type"));
        // This extension stores each child element's text under that element's name.
        assertEquals("Install", appodeal.values.get("CtaText"));
        AdVerificationsTag adVerifications = (AdVerificationsTag) extensions.get(1);
        // The empty Verification element still yields an entry, which makes two.
        assertEquals(2, adVerifications.verifications.size());
        VerificationTag verification = (VerificationTag) adVerifications.verifications.get(0);
        assertEquals("v1", verification.getAttribute("vendor"));
        assertEquals("http://v/omid.js", verification.javaScriptResource.text);
        assertEquals("omid", verification.javaScriptResource.getAttribute("apiFramework"));
        // VerificationParameters is kept as a plain string, and the unknown Extra child is
        // ignored.
        assertEquals("p=1", verification.parameters);
    }

    @Test
    public void malformedInputIsRejectedOrIgnored() throws Exception {
        try {
            // A root element other than Creatives throws XmlPullParserException instead of
            // returning an empty list.
            VastXmlParser.parseCreatives(parser("<Extensions/>"));
            throw new AssertionError("expected XmlPullParserException");
        } catch (XmlPullParserException expected) {
        }
        ArrayList creatives = VastXmlParser.parseCreatives(parser(
                "<Creatives><Creative><Linear><Duration>soon</Duration></Linear></Creative></Creatives>"));
        // A Duration that is not a time string gives -1 rather than an exception.
        assertEquals(-1f, ((LinearTag) ((CreativeTag) creatives.get(0)).content).duration, 0f);
        // parseTime needs all three hh:mm:ss fields: "1:2" yields -1, while 01:02:03 gives 1*3600
        // + 2*60 + 3 = 3723.
        assertEquals(-1f, VastTag.parseTime("1:2"), 0f);
        assertEquals(3723f, VastTag.parseTime("01:02:03"), 0f);
        // Tag names are compared without regard to case.
        assertTrue(VastTag.namesEqual("mediafile", "MediaFile"));
    }
}
