/*
 * Feeds small XML documents through a SAX parser with TexturePackParser as the handler and checks
 * the packs it collects.
 */
package com.norderia.texturepackMinecraft;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;

import javax.xml.parsers.SAXParserFactory;

public class TexturePackParserTest {
    /**
     * Returns the handler's raw list after the parse, so callers cast items to TexturePack.
     */
    static ArrayList parse(String xml) throws Exception {
        TexturePackParser handler = new TexturePackParser();
        SAXParserFactory.newInstance().newSAXParser()
                .parse(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8)), handler);
        return handler.getItems();
    }

    @Test
    public void stringEntriesBecomeImagesInOrder() throws Exception {
        // Each string element adds one preview image, kept in document order; the other child
        // elements fill the pack's single fields.
        ArrayList items = parse("<packs><data id=\"7\"><title>T</title><image>t.png</image>"
                + "<string>a</string><string>b</string><string>c</string><link>L</link>"
                + "<description>D</description></data></packs>");
        assertEquals(1, items.size());
        TexturePack pack = (TexturePack) items.get(0);
        assertEquals(Arrays.asList("a", "b", "c"), pack.getImages());
        assertEquals(Arrays.asList("7", "T", "t.png", "L", "D"), Arrays.asList(
                pack.getId(), pack.getTitle(), pack.getImage(), pack.getLink(), pack.getDescription()));
    }

    @Test
    public void fileWithNoDataElementGivesNullItems() throws Exception {
        // Without a data element getItems gives null, not an empty list, so callers must check
        // before using it.
        assertNull(parse("<packs></packs>"));
    }
}
