/*
 * Click listener whose kind picks the action taken on target. The actions are dismissing an
 * AnimatedDialog, invoking an ActionCallback, saving a renamed home app from the drawer's search
 * text, or working Material picker and text-field end icons. Kind 2 reads the fragment's binding
 * and prefs, so it needs the fragment's view to exist and prefs to be initialized. Any kind above
 * 5 treats target as a PasswordToggleEndIconDelegate.
 */
package app.ui;

import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Toast;

import app.olauncher.R;
import app.olauncher.ui.AppDrawerFragment;

import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.textfield.ClearTextEndIconDelegate;
import com.google.android.material.textfield.DropdownMenuEndIconDelegate;
import com.google.android.material.textfield.PasswordToggleEndIconDelegate;

import data.Prefs;

import databinding.AppDrawerBinding;

import drawer.ActionCallback;

import ext.ViewHelper;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import util.Utils;

public final class ClickDispatcher implements View.OnClickListener {

    public final int kind;
    public final Object target;

    public ClickDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }


    @Override
    public void onClick(View v) {
        switch (kind) {
            // Goes through the overridden dismiss, so the fade-out runs when a blur is attached.
            case 0:
                ((AnimatedDialog) target).dismiss();
                return;

            case 1:
                ((ActionCallback) target).invoke();
                return;

            case 2:
                AppDrawerFragment frag = (AppDrawerFragment) target;
                AppDrawerBinding binding = frag.binding;
                Intrinsics.checkNotNull(binding);
                // Both ends are trimmed, so a query of "  " becomes "" and takes the empty branch.
                String str = StringsKt.trim(binding.searchView.getQuery().toString()).toString();

                // An empty name saves nothing and does not leave the screen: a toast is shown and
                // the keyboard is reopened on the search view.
                if (str.length() == 0) {
                    Utils.showToast(Toast.LENGTH_SHORT, frag.getContext(), frag.getString(R.string.name_cannot_be_empty));
                    AppDrawerBinding binding1 = frag.binding;
                    Intrinsics.checkNotNull(binding1);
                    ViewHelper.showKeyboard(binding1.searchView, true);
                    return;
                }
                Prefs prefs;
                // flag 1 to 8 selects the home slot whose name is written; for example flag 3 with
                // " Mail " stores "Mail" through setHomeAppName3. Any other flag saves nothing but
                // still reaches findNavController(frag).b().
                switch (frag.flag) {
                    case 1:
                        prefs = frag.prefs;
                        if (prefs == null) {
                            // An unset prefs throws UninitializedPropertyAccessException naming
                            // "prefs", so the throw null after it is never reached.
                            Intrinsics.throwUninitializedPropertyAccessException("prefs");
                            throw null;
                        }
                        prefs.setHomeAppName1(str);
                        break;
                    case 2:
                        prefs = frag.prefs;
                        if (prefs == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("prefs");
                            throw null;
                        }
                        prefs.setHomeAppName2(str);
                        break;
                    case 3:
                        prefs = frag.prefs;
                        if (prefs == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("prefs");
                            throw null;
                        }
                        prefs.setHomeAppName3(str);
                        break;
                    case 4:
                        prefs = frag.prefs;
                        if (prefs == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("prefs");
                            throw null;
                        }
                        prefs.setHomeAppName4(str);
                        break;
                    case 5:
                        prefs = frag.prefs;
                        if (prefs == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("prefs");
                            throw null;
                        }
                        prefs.setHomeAppName5(str);
                        break;
                    case 6:
                        prefs = frag.prefs;
                        if (prefs == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("prefs");
                            throw null;
                        }
                        prefs.setHomeAppName6(str);
                        break;
                    case 7:
                        prefs = frag.prefs;
                        if (prefs == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("prefs");
                            throw null;
                        }
                        prefs.setHomeAppName7(str);
                        break;
                    case 8:
                        prefs = frag.prefs;
                        if (prefs == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("prefs");
                            throw null;
                        }
                        prefs.setHomeAppName8(str);
                        break;
                    default:
                        break;
                }
                // Reached after every save and for flags outside 1 to 8.
                Utils.findNavController(frag).b();
                return;

            case 3:
                ((MaterialDatePicker) target).T();
                throw null;

            case 4:
                ClearTextEndIconDelegate field = (ClearTextEndIconDelegate) target;
                // When i is null nothing happens. Otherwise the text is cleared if present, and
                // q() runs even when getText returned null.
                if (field.i != null) {
                    Editable text = field.i.getText();
                    if (text != null) {
                        text.clear();
                    }
                    field.q();
                    return;
                }

                return;

            case 5:
                ((DropdownMenuEndIconDelegate) target).u();
                return;

            default:
                PasswordToggleEndIconDelegate field2 = (PasswordToggleEndIconDelegate) target;
                if (field2.f == null) {
                    return;
                }
                // The selection end is captured before the swap and restored after it, keeping the
                // caret in place; a negative value is not restored.
                int selectionEnd = field2.f.getSelectionEnd();
                // If a password method is present it is removed, showing the text; otherwise one
                // is applied, hiding it.
                if (field2.f != null && (field2.f.getTransformationMethod() instanceof PasswordTransformationMethod)) {
                    field2.f.setTransformationMethod(null);
                } else {
                    field2.f.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                if (selectionEnd >= 0) {
                    field2.f.setSelection(selectionEnd);
                }
                field2.q();
                return;
        }
    }
}
