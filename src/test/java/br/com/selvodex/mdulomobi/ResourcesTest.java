/*
 * Checks the generated R ids against the loaded resource table: each declared id maps back to its
 * type and name, sample values load with expected contents, and unknown names or ids are rejected.
 */
package br.com.selvodex.mdulomobi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;

import android.content.Context;
import android.content.res.Resources;
import java.io.InputStream;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final Resources resources = context.getResources();

    @Test
    public void everyIdOfRResolvesToItsResource() throws Exception {
        int count = 0;
        // Each nested class of R holds one resource type, such as string or drawable.
        for (Class<?> type : R.class.getDeclaredClasses()) {
            String typeName = type.getSimpleName();
            for (Field field : type.getDeclaredFields()) {
                // The fields are static, so no instance is passed.
                int id = field.getInt(null);
                // Style fields use underscores where resource names use dots, so a field named A_B
                // is looked up as A.B.
                String name = typeName.equals("style") ? field.getName().replace('_', '.') : field.getName();
                assertEquals(name, typeName, resources.getResourceTypeName(id));
                assertEquals(name, resources.getResourceEntryName(id));
                // Round trip: looking the name up again must yield the same id.
                assertEquals(name, id, resources.getIdentifier(name, typeName, context.getPackageName()));
                count++;
            }
        }
        // Total over every type; adding or removing any resource changes this count.
        assertEquals(445, count);
    }

    @Test
    public void valuesLoad() throws Exception {
        assertEquals("mdulomobi", resources.getString(R.string.app_name));
        assertEquals(8081, resources.getInteger(R.integer.react_native_dev_server_port));
        // Expected value is ARGB with full alpha.
        assertEquals(0xff023c69, resources.getColor(R.color.colorPrimary, null));
        assertNotNull(resources.getDrawable(R.drawable.splashscreen_logo, null));
        assertNotNull(resources.getDrawable(R.mipmap.ic_launcher, null));
        try (InputStream font = resources.openRawResource(R.raw.assets_fonts_robotoregular)) {
            assertNotNull(font);
        }
    }

    @Test
    public void unknownNamesAndIdsAreRejected() {
        assertEquals(0, resources.getIdentifier("missing", "drawable", context.getPackageName()));
        // Expects getString to throw NotFoundException for the id just below R.raw.keep.
        assertThrows(Resources.NotFoundException.class, () -> resources.getString(R.raw.keep - 1));
    }
}
