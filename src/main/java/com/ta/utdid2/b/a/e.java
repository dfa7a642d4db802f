/*
 * Converts between an XML map file and a Java map whose keys are strings and whose values are
 * String or Long. Reading walks the parser's events once and keeps only string and long tags.
 * Writing puts one such tag per entry inside a single map root. As a result, only Long values keep
 * their type on a round trip, and every other value comes back as a String.
 */
package com.ta.utdid2.b.a;

import android.util.Xml;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlSerializer;

/**
 * Reads and writes a map file: {@code <map><string name="k">v</string><long name="k" value="1" /></map>}.
 */
public class e {

	public static Map a(InputStream in) throws XmlPullParserException, IOException {
		XmlPullParser parser = Xml.newPullParser();
		parser.setInput(in, "utf-8");
		Map<String, Object> map = new HashMap<String, Object>();
		// Tags other than string and long, such as the map root, are passed over. A repeated name
		// keeps the last value read, since HashMap.put replaces it.
		for (int type = parser.getEventType(); type != XmlPullParser.END_DOCUMENT; type = parser.next()) {
			if (type != XmlPullParser.START_TAG) {
				continue;
			}
			String name = parser.getAttributeValue(null, "name");
			if ("string".equals(parser.getName())) {
				map.put(name, parser.nextText());
			} else if ("long".equals(parser.getName())) {
				map.put(name, Long.valueOf(parser.getAttributeValue(null, "value")));
			}
		}
		return map;
	}

	public static void a(Map map, OutputStream out) throws XmlPullParserException, IOException {
		XmlSerializer serializer = Xml.newSerializer();
		serializer.setOutput(out, "utf-8");
		serializer.startDocument(null, true);
		serializer.startTag(null, "map");
		for (Object o : map.entrySet()) {
			Map.Entry entry = (Map.Entry) o;
			Object v = entry.getValue();
			if (v instanceof Long) {
				serializer.startTag(null, "long");
				serializer.attribute(null, "name", (String) entry.getKey());
				serializer.attribute(null, "value", v.toString());
				serializer.endTag(null, "long");
			} else {
				serializer.startTag(null, "string");
				serializer.attribute(null, "name", (String) entry.getKey());
				serializer.text(String.valueOf(v));
				serializer.endTag(null, "string");
			}
		}
		serializer.endTag(null, "map");
		// endDocument closes any open tags and flushes the serializer. The stream itself stays
		// open for the caller to close.
		serializer.endDocument();
	}
}
