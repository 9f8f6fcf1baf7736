package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.appcompat.widget.ListPopupWindow;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.textfield.ClearTextEndIconDelegate;
import com.google.android.material.textfield.DropdownMenuEndIconDelegate;
import com.google.android.material.textfield.PasswordToggleEndIconDelegate;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WidgetHandlersTest {

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void dropdownPopupFollowsItsAdapter() {
        EditText anchor = new EditText(activity);
        // Attaching the anchor to the activity's window gives the popup a window to drop down
        // under.
        activity.setContentView(anchor);
        ArrayAdapter<String> adapter = new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, List.of("a"));
        ListPopupWindow popup = new ListPopupWindow(activity, anchor);
        popup.setAdapter(adapter);
        View icon = new View(activity);
        new DropdownMenuEndIconDelegate(popup, icon);
        // A data change while the popup is hidden must not open it.
        adapter.notifyDataSetChanged();
        assertFalse(popup.A.isShowing());
        icon.performClick();
        assertTrue(popup.A.isShowing());
        // setAdapter registered an AdapterDataObserver on the adapter; a change while the popup
        // shows keeps it open, and the invalidation below closes it.
        adapter.notifyDataSetChanged();
        assertTrue(popup.A.isShowing());
        adapter.notifyDataSetInvalidated();
        assertFalse(popup.A.isShowing());
        icon.performClick();
        // Each click goes through u(), which toggles: the first click shows the popup and the
        // second dismisses it.
        icon.performClick();
        assertFalse(popup.A.isShowing());
    }

    @Test
    public void clearTextIconClearsTheField() {
        EditText field = new EditText(activity);
        field.setText("abc");
        View icon = new View(activity);
        new ClearTextEndIconDelegate(field, icon);
        icon.performClick();
        assertEquals("", field.getText().toString());
        // GONE because the field is now empty, the rule q() applies.
        assertEquals(View.GONE, icon.getVisibility());
        View unused = new View(activity);
        // With no field, q() would set GONE, so an icon that stays VISIBLE shows the click left it
        // untouched.
        new ClearTextEndIconDelegate(null, unused);
        unused.performClick();
        assertEquals(View.VISIBLE, unused.getVisibility());
    }

    @Test
    public void passwordIconTogglesTheMaskAndKeepsTheCaret() {
        EditText field = new EditText(activity);
        field.setText("secret");
        field.setTransformationMethod(PasswordTransformationMethod.getInstance());
        field.setSelection(3);
        CheckBox icon = new CheckBox(activity);
        new PasswordToggleEndIconDelegate(field, icon);
        // CheckBox.performClick toggles the check itself before calling the listener, so the mask
        // and caret asserts carry the weight here.
        icon.performClick();
        assertNull(field.getTransformationMethod());
        // Removing the mask must keep the caret where setSelection put it, at 3.
        assertEquals(3, field.getSelectionEnd());
        assertTrue(icon.isChecked());
        icon.performClick();
        assertTrue(field.getTransformationMethod() instanceof PasswordTransformationMethod);
        assertFalse(icon.isChecked());
    }

    @Test
    public void toggleGroupOrdersUncheckedThenUnpressedThenByIndex() {
        MaterialButtonToggleGroup group = new MaterialButtonToggleGroup(activity);
        List<MaterialButton> buttons = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            buttons.add(new MaterialButton(activity));
            group.addView(buttons.get(i));
        }
        // Button 0 is checked and button 1 pressed; buttons 2 and 3 are neither.
        buttons.get(0).p = true;
        buttons.get(1).setPressed(true);
        List<MaterialButton> order = new ArrayList<>(buttons);
        order.sort(new SortComparator(2, group));
        // Worked order: 2 and 3 are unchecked and unpressed, so index breaks the tie and 2 goes
        // first; 1 is unchecked but pressed; 0, checked, comes last.
        assertEquals(List.of(buttons.get(2), buttons.get(3), buttons.get(1), buttons.get(0)), order);
    }

    @Test
    public void datePickerClickEndsInNullPointerException() {
        assertThrows(NullPointerException.class, () -> new ClickDispatcher(3, new MaterialDatePicker()).onClick(null));
    }
}
