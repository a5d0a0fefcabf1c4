/*
 * A Robolectric test that walks every field of R.layout, asks the generated DataBinderMapperImpl
 * whether that layout has a binding, and inflates each one that does under AppTheme. For each
 * binding it checks that the implementation class name maps back to the layout name and that every
 * public instance view field is set. It then pins the number of mapped layouts.
 */
package com.torvovik.flickmyhouse.android.databinding;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvovik.flickmyhouse.android.DataBinderMapperImpl;
import com.torvovik.flickmyhouse.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

@RunWith(RobolectricTestRunner.class)
public class LayoutBindingTest {

    @Test
    public void everyMappedLayoutInflatesToItsBindingImplWithItsViewsSet() throws Exception {
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        int mapped = 0;
        for (Field layout : R.layout.class.getFields()) {
            // The mapper is keyed by tags of the form "layout/<name>_0"; a result of 0 means the
            // layout has no data binding, so it is skipped.
            if (mapper.getLayoutId("layout/" + layout.getName() + "_0") == 0) {
                continue;
            }
            mapped++;
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, layout.getInt(null), null, false);
            String impl = binding.getClass().getSimpleName();
            // Example: FooBarBindingImpl becomes foo_bar_binding_impl by putting an underscore
            // before each capital that follows a lowercase letter and then lowercasing.
            assertEquals(layout.getName() + "_binding_impl", impl.replaceAll("([a-z])([A-Z])", "$1_$2").toLowerCase());
            // The Impl class extends the generated binding class, whose public final fields hold
            // the views that have ids; static fields are skipped.
            for (Field view : binding.getClass().getSuperclass().getDeclaredFields()) {
                if (Modifier.isPublic(view.getModifiers()) && !Modifier.isStatic(view.getModifiers())) {
                    assertNotNull(impl + "." + view.getName(), view.get(binding));
                }
            }
        }
        // The count must stay exactly 64, so a layout that gains or loses its binding fails the
        // test.
        assertEquals(64, mapped);
    }
}
