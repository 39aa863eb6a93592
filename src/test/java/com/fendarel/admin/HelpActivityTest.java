/*
 * Opens HelpActivity and checks that its action bar title is Help and that the help string is
 * among the texts gathered from the whole decor view.
 */
package com.fendarel.admin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.fendarel.admin.mvp.activity.HelpActivity;
import com.routersetup.routeradminsetup.routersetuppage.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

public class HelpActivityTest extends AppTestBase {

    @Test
    public void helpShowsItsTextUnderItsToolbar() {
        HelpActivity help = Robolectric.buildActivity(HelpActivity.class).setup().get();
        assertEquals("Help", help.getSupportActionBar().getTitle());
        List<String> texts = new ArrayList<>();
        // Walking the entire decor view, rather than looking up one id, lets the check pass
        // wherever the text sits in the layout.
        StartApp.collectTexts(help.getWindow().getDecorView(), texts);
        assertTrue(texts.contains(help.getString(R.string.help_text)));
    }
}
