package com.evveren.j_c.client;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import net.fabricmc.loader.Knot;
import org.junit.jupiter.api.Test;

/** Starts the mod through the loader stand-in, as the README does, and reads what it prints. */
class Jeb_CushionsTest {

    private static String start(String... args) throws Exception {
        PrintStream console = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed));
        Knot.main(args);
        System.setOut(console);
        return printed.toString().trim();
    }

    @Test
    void jebCushionShowsCurrentColourWithNextFadingIn() throws Exception {
        assertEquals("60.5: entityCutout cushion/magenta tint FFFFFFFF"
                + " + entityTranslucent cushion/light_blue tint 6BFFFFFF", start("jeb_", "60.5"));
    }

    @Test
    void lastColourWrapsToFirst() throws Exception {
        assertEquals("399: entityCutout cushion/black tint FFFFFFFF"
                + " + entityTranslucent cushion/white tint F5FFFFFF", start("jeb_", "399"));
    }

    @Test
    void otherCushionsRenderAsVanilla() throws Exception {
        assertEquals("60.5: entityCutout cushion/red tint FFFFFFFF", start("Jeb_", "60.5"));
        assertEquals("60.5: entityCutout cushion/red tint FFFFFFFF", start("", "60.5"));
    }
}
