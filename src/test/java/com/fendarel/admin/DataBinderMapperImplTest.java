/*
 * Checks the data-binding mapper's lookups between layout ids, view tags and binding classes.
 * getDataBinder matches a layout id against the tag on the root view, getLayoutId maps a tag
 * string back to a layout id, and collectDependencies lists the library's mapper. The second test
 * covers the error paths: a missing tag, a tag for another layout, and layouts the mapper has no
 * binding for.
 */
package com.fendarel.admin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import app.databinding.DataBinderMapperImpl;
import app.databinding.DialogJsPromptBinding;

import com.routersetup.routeradminsetup.routersetuppage.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class DataBinderMapperImplTest extends AppTestBase {

    final DataBinderMapperImpl mapper = new DataBinderMapperImpl();

    @Test
    public void eachLayoutGetsItsBindingByItsTag() {
        View prompt = LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(R.layout.dialog_js_prompt, null);
        // The inflated root already carries its layout tag, so the mapper returns a
        // DialogJsPromptBinding for it.
        assertTrue(mapper.getDataBinder(null, prompt, R.layout.dialog_js_prompt) instanceof DialogJsPromptBinding);
        assertEquals(R.layout.activity_help, mapper.getLayoutId("layout/activity_help_0"));
        // A tag the mapper has no entry for gives 0 rather than throwing.
        assertEquals(0, mapper.getLayoutId("layout/dialog_rate_us_layout_0"));
        assertTrue(mapper.collectDependencies().get(0) instanceof androidx.databinding.library.baseAdapters.DataBinderMapperImpl);
    }

    @Test
    public void aMissingOrForeignTagThrowsAndOtherLookupsGiveNull() {
        View view = new FrameLayout(RuntimeEnvironment.getApplication());
        assertEquals("view must have a tag",
                assertThrows(RuntimeException.class, () -> mapper.getDataBinder(null, view, R.layout.activity_help)).getMessage());
        // The array overload also throws on an untagged view; its message is not checked.
        assertThrows(RuntimeException.class, () -> mapper.getDataBinder(null, new View[] {view}, R.layout.activity_help));
        view.setTag("layout/activity_home_0");
        // A tag that names a different layout from the requested id throws
        // IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> mapper.getDataBinder(null, view, R.layout.activity_help));
        // An id with no binding entry returns null, even though the tag does not match it.
        assertNull(mapper.getDataBinder(null, view, R.layout.dialog_rate_us_layout));
        // The array overload returns null for activity_home with either one view or none.
        assertNull(mapper.getDataBinder(null, new View[] {view}, R.layout.activity_home));
        assertNull(mapper.getDataBinder(null, new View[0], R.layout.activity_home));
    }
}
