/*
 * Checks the text that licence items build for display, the equality of Fork and Translator, and
 * that the text/image row holder finds its views. One License, mit, is shared by the tests as a
 * fixture.
 */
package model.license;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import kotlin.NotImplementedError;

import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ui.adapter.TextImageViewHolder;

@RunWith(RobolectricTestRunner.class)
public class LicenseTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final License mit = new License("MIT", "Permission is hereby granted.");

    @Test
    public void describesLibraryAndOwnLicence() {
        Library library = new Library("Charts", mit, "Thanks.", "Ann", false, null);
        // The parts are the header "name by author, licensed under licence.", then the thanks,
        // then the licence text, each separated by a blank line.
        assertEquals("Charts by Ann, licensed under MIT.\n\nThanks.\n\nPermission is hereby granted.",
                library.describe(context));
        assertEquals("This app is licensed under MIT.\n\nPermission is hereby granted.",
                new OwnLicense(mit).describe(context));
    }

    @Test
    public void pluralFormAndDroppedNulls() {
        // A null licence text and a null thanks leave no trailing blank-line sections, and plural
        // true inserts "each" into the header.
        Library icons = new Library("Icons", new License("CC0", null), null, "Bob", true, null);
        assertEquals("Icons by Bob, each licensed under CC0.", icons.describe(context));
    }

    @Test
    public void ownLicenceGettersThrow() {
        OwnLicense own = new OwnLicense(mit);
        // Each of these OwnLicense getters throws Kotlin's NotImplementedError instead of
        // returning a value.
        assertThrows(NotImplementedError.class, own::getAuthor);
        assertThrows(NotImplementedError.class, own::getName);
        assertThrows(NotImplementedError.class, own::isPlural);
    }

    @Test
    public void equalItemsHashAlike() {
        Fork a = new Fork("Lib", mit, "Ann", "u");
        // This is a separate License instance with the same fields, so equality and hashCode
        // compare field values, not identity.
        Fork b = new Fork("Lib", new License("MIT", "Permission is hereby granted."), "Ann", "u");
        assertEquals(a, b);
        assertEquals(a.hashCode(), b.hashCode());
        assertNotEquals(a, new Fork("Lib", mit, "Bob", "u"));
        assertEquals(new Translator("Cy", Locale.GERMAN), new Translator("Cy", Locale.GERMAN));
        assertEquals(new Translator("Cy", Locale.GERMAN).hashCode(), new Translator("Cy", Locale.GERMAN).hashCode());
    }

    @Test
    public void holderFindsTextAndImage() {
        // Inflates the real row layout, so the holder's lookups run against the app's resources.
        View row = LayoutInflater.from(context).inflate(godau.fynn.usagedirectplus.R.layout.text_image_row, null);
        TextImageViewHolder holder = new TextImageViewHolder(row);
        assertNotNull(holder.text);
        assertNotNull(holder.image);
    }
}
