/*
 * Checks the generated data-binding mapper against the app's layout resources. Each R.layout entry
 * for which the mapper returns that layout's own id under its "layout/<name>_0" tag is inflated in
 * a fresh Robolectric activity through DataBindingUtil. The result must be the Impl class named
 * after the layout, and every public view or nested-binding field of its base class must be
 * filled. The number of mapped layouts is pinned, so a layout that gains or loses its binding
 * fails the test.
 */
package com.torravo.retail.app.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torravo.retail.app.DataBinderMapperImpl;
import com.torravo.retail.app.R;
import com.torravo.retail.app.ShopTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

@RunWith(RobolectricTestRunner.class)
public class MappedLayoutsTest extends ShopTest {

    /**
     * Every layout the mapper maps inflates through DataBindingUtil into its own binding class,
     * with every view and included binding the class names in place.
     */
    @Test
    public void everyMappedLayoutYieldsItsBindingWithItsViews() throws Exception {
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();

        int mapped = 0;
        // The R.layout fields are static ints, so getInt(null) reads each layout's id without an
        // instance.
        for (Field layout : R.layout.class.getFields()) {
            String name = layout.getName();
            // A layout counts as mapped only when the mapper answers the tag with exactly this
            // layout's id; any other answer skips it.
            if (mapper.getLayoutId("layout/" + name + "_0") != layout.getInt(null))
                continue;
            mapped++;
            // one activity a layout: map fragments of two layouts share an id
            ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
            // The theme is set before setup(), which runs onCreate, so the activity is created
            // with the app theme that the layouts' widgets expect.
            controller.get().setTheme(R.style.AppTheme);
            AppCompatActivity activity = controller.setup().get();
            // Passing a FrameLayout parent with attach set to false lets layout params resolve
            // without adding the views anywhere.
            ViewDataBinding binding = DataBindingUtil.inflate(activity.getLayoutInflater(), layout.getInt(null),
                    new FrameLayout(activity), false);
            // The layout name is the failure message; for example, row_slider_image must yield
            // RowSliderImageBindingImpl.
            assertEquals(name, className(name) + "BindingImpl", binding.getClass().getSimpleName());
            // The generated public view fields are declared on the abstract binding class, which
            // is the Impl's superclass, so that class is the one scanned.
            for (Field field : binding.getClass().getSuperclass().getDeclaredFields()) {
                if (!Modifier.isPublic(field.getModifiers()))
                    continue;
                if (View.class.isAssignableFrom(field.getType()) || ViewDataBinding.class.isAssignableFrom(field.getType()))
                    assertNotNull(name + "." + field.getName(), field.get(binding));
            }
        }
        // Fixed count of mapped layouts: a layout gaining or losing its mapping changes it.
        assertEquals(112, mapped);
    }

    private static String className(String layoutName) {
        StringBuilder name = new StringBuilder();
        // Builds PascalCase from snake_case by capitalising each underscore-separated part:
        // "row_slider_image" gives Row, Slider, Image.
        for (String part : layoutName.split("_"))
            name.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
        return name.toString();
    }
}
